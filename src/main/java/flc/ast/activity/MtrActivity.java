package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.valtaza.nettool.lib.IMtrListener;
import com.valtaza.nettool.lib.MtrInfo;
import com.valtaza.nettool.lib.NetToolBox;

import flc.ast.BaseAc;
import flc.ast.adapter.MtrInfoAdapter;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityMtrBinding;

import hfqz.mkxj.sjdcp.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.ActivityClickListener;

import recording.RecordStore;

import stark.common.basic.event.EventStatProxy;

/**
 * Traces the hops to an entered address and pings each hop for its loss and delay, one row per
 * hop. Entered addresses are kept in a history list, most recent first.
 */
public class MtrActivity extends BaseAc<ActivityMtrBinding> {

    private RecordAdapter recordAdapter;

    private String url;

    public static void onBackClick(MtrActivity activity, View view) {
        activity.onBackPressed();
    }

    private void getRecord() {
        List<String> records = RecordStore.getMtrRecords();
        if (records == null || records.size() <= 0) {
            mDataBinding.rvRecordList.setVisibility(View.GONE);
        } else {
            recordAdapter.setList(records);
            mDataBinding.rvRecordList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the address to the front of the history, so each address appears once.
     */
    private void saveRecord() {
        List<String> records = RecordStore.getMtrRecords();
        if (records == null) {
            records = new ArrayList<>();
        }
        records.remove(url);
        records.add(0, url);
        RecordStore.saveMtrRecords(records);
    }

    private void startMtr() {
        showDialog(getString(R.string.query_ing));
        MtrInfoAdapter adapter = new MtrInfoAdapter();
        mDataBinding.rvMtr.setAdapter(adapter);
        NetToolBox.mtr(url, new IMtrListener() {
            @Override
            public void onMtrInfo(MtrInfo info) {
                adapter.addData(info);
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_mtr;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivMtrBack.setOnClickListener(new ActivityClickListener(this));
        mDataBinding.ivUrlClear.setOnClickListener(this);
        mDataBinding.tvStart.setOnClickListener(this);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mDataBinding.rvRecordList.setLayoutManager(layoutManager);
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecordList.setAdapter(recordAdapter);
        recordAdapter.addChildClickViewIds(R.id.ivRecordItemDelete);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);

        mDataBinding.rvMtr.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initData() {
        getRecord();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivRecordItemDelete) {
            List<String> records = RecordStore.getMtrRecords();
            records.remove(position);
            RecordStore.saveMtrRecords(records);
            getRecord();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mDataBinding.etUrl.setText(recordAdapter.getItem(position));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivUrlClear:
                mDataBinding.etUrl.setText("");
                break;
            case R.id.tvStart:
                url = mDataBinding.etUrl.getText().toString().trim();
                if (TextUtils.isEmpty(url)) {
                    mDataBinding.etUrl.requestFocus();
                    ToastUtils.showShort(getString(R.string.please_input_url));
                    return;
                }
                startMtr();
                saveRecord();
                getRecord();
                break;
        }
    }
}
