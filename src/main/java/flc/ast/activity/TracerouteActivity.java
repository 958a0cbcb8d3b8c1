/*
 * Runs a traceroute to a user-entered address through NetToolBox and lists each hop as it is
 * reported. It also keeps a most-recent-first history of traced addresses that can be reused or
 * deleted. Pressing start reads the url field, starts the trace, then saves the url to RecordStore
 * and reloads the chip list from the store. The history chips and the hop list use separate
 * adapters, and the hop adapter is replaced on each run.
 */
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
import com.valtaza.nettool.lib.NetToolBox;
import com.valtaza.nettool.lib.TraceRouteInfo;
import com.valtaza.nettool.lib.TraceRouter;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.adapter.TraceRouteAdapter;
import flc.ast.databinding.ActivityTracerouteBinding;

import hfqz.mkxj.sjdcp.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.ActivityClickListener;

import recording.RecordStore;

import stark.common.basic.event.EventStatProxy;

public class TracerouteActivity extends BaseAc<ActivityTracerouteBinding> {

    /**
     * Shows the stored trace history. Its positions follow the stored list order because getRecord
     * loads it straight from RecordStore, and onItemChildClick relies on that.
     */
    private RecordAdapter recordAdapter;

    private String url;

    public static void onBackButtonClick(TracerouteActivity activity, View view) {
        activity.exitPage(view);
    }

    /**
     * Hides the history list when nothing is stored; otherwise it shows the stored list in its
     * stored order.
     */
    private void getRecord() {
        List<String> records = RecordStore.getTraceRecords();
        if (records == null || records.size() <= 0) {
            mDataBinding.rvRecordList.setVisibility(View.GONE);
        } else {
            recordAdapter.setList(records);
            mDataBinding.rvRecordList.setVisibility(View.VISIBLE);
        }
    }

    private void exitPage(View view) {
        onBackPressed();
    }

    /**
     * Uses the same move-to-front rule as the tcping history. With stored [a, b] and url b, [b, a]
     * is saved; with nothing stored, only url is saved.
     */
    private void saveRecord() {
        List<String> records = new ArrayList<>();
        records.add(url);

        List<String> localRecord = RecordStore.getTraceRecords();
        if (localRecord != null && localRecord.size() > 0) {
            localRecord.remove(url);
            localRecord.add(0, url);
            RecordStore.saveTraceRecords(localRecord);
        } else {
            RecordStore.saveTraceRecords(records);
        }
    }

    private void startTrace() {
        showDialog(getString(R.string.query_ing));
        // A new adapter per run clears the hops of the previous trace from the view.
        TraceRouteAdapter adapter = new TraceRouteAdapter();
        mDataBinding.rvTrace.setAdapter(adapter);
        // Probing starts at a TTL of 1 and goes up to at most 40 hops.
        int ttl = 1;
        int maxTtl = 40;
        NetToolBox.traceRoute(ttl, maxTtl, url, new TraceRouter.RouteListener() {
            @Override
            public void onRouteReceived(TraceRouteInfo routeInfo) {
                // Each reported hop is appended, so rows appear in the order the listener receives
                // them.
                adapter.addData(routeInfo);
            }

            @Override
            public void onTimeout() {
                // Both timeout and finish close the loading dialog; hops already added stay
                // listed.
                dismissDialog();
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_traceroute;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivTracerouteBack.setOnClickListener(new ActivityClickListener(this));
        mDataBinding.ivUrlClear.setOnClickListener(this);
        mDataBinding.tvStart.setOnClickListener(this);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mDataBinding.rvRecordList.setLayoutManager(layoutManager);
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecordList.setAdapter(recordAdapter);
        // Registers the delete icon so its taps go to onItemChildClick instead of the item click.
        recordAdapter.addChildClickViewIds(R.id.ivRecordItemDelete);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);

        mDataBinding.rvTrace.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initData() {
        getRecord();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivRecordItemDelete) {
            // Reloads the stored list and removes the entry by position: tapping delete on the
            // second chip of [a, b, c] saves [a, c]. The chips are then reloaded from the store.
            List<String> deleteRecord = RecordStore.getTraceRecords();
            deleteRecord.remove(position);
            RecordStore.saveTraceRecords(deleteRecord);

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
                url = mDataBinding.etUrl.getText().toString();
                if (TextUtils.isEmpty(url)) {
                    mDataBinding.etUrl.requestFocus();
                    ToastUtils.showShort(getString(R.string.please_input_url));
                    return;
                }

                // The trace reports asynchronously, so the history is saved and shown before any
                // hops arrive.
                startTrace();

                saveRecord();

                getRecord();
                break;
        }
    }
}
