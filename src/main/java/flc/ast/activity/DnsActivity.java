/*
 * Resolves a host name, typed, picked from history or scanned from a QR code, to its addresses,
 * and keeps a history of looked-up hosts. Start checks the input, hands the trimmed host to
 * NetUtil for an asynchronous lookup, then moves that host to the front of the stored history and
 * redraws the history chips. The result text can be shared, a history chip refills the input or is
 * deleted on its own, and the scan button asks for camera permission before opening
 * ScanQrActivity, whose result fills the input.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityDnsBinding;

import hfqz.mkxj.sjdcp.R;

import java.util.ArrayList;
import java.util.List;

import recording.RecordStore;

import stark.common.basic.device.NetUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class DnsActivity extends BaseAc<ActivityDnsBinding> {

    private RecordAdapter recordAdapter;
    /**
     * Last host taken from the input; handleClickParseDns replaces it with the trimmed form, and
     * saveRecord stores that value.
     */
    private String host;

    @Override
    public int onCreate() {
        return R.layout.activity_dns;
    }

    @Override
    public void initData() {
        // History is loaded once here; later changes reload it by calling getRecord directly.
        getRecord();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,  mDataBinding.container);
        mDataBinding.ivDnsBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivDnsShare.setOnClickListener(this);
        mDataBinding.tvStart.setOnClickListener(this);
        mDataBinding.tvClear.setOnClickListener(this);
        mDataBinding.tvScan.setOnClickListener(this);
        mDataBinding.ivHostClear.setOnClickListener(this);
        // History entries flow left to right and wrap onto new rows, as chips.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mDataBinding.rvDnsRecord.setLayoutManager(flexboxLayoutManager);
        recordAdapter = new RecordAdapter();
        mDataBinding.rvDnsRecord.setAdapter(recordAdapter);
        // Only the delete icon inside an item reports child clicks; a tap elsewhere on the item
        // counts as an item click.
        recordAdapter.addChildClickViewIds(R.id.ivRecordItemDelete);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
    }

    private void getCameraPermission() {
        // Only onGranted is handled here, and it opens the scanner with request code 1003, which
        // onActivityResult matches.
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.get_scan_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(DnsActivity.this, ScanQrActivity.class);
                        startActivityForResult(intent, 1003);
                    }
                }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or another request code leaves the input untouched; the scanned text is
        // read from the extra named result.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1003) {
                String scanResult = data.getStringExtra("result");
                mDataBinding.etDnsHost.setText(scanResult);
            }
        }
    }

    private void getRecord() {
        List<String> dnsRecords = RecordStore.getDnsRecords();
        // With no history the list is only hidden; the adapter keeps its earlier items until
        // setList gives it a new list.
        if (dnsRecords == null || dnsRecords.size() <= 0) {
            mDataBinding.rvDnsRecord.setVisibility(View.GONE);
        } else {
            mDataBinding.rvDnsRecord.setVisibility(View.VISIBLE);
            recordAdapter.setList(dnsRecords);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDnsShare:
                // Sharing is skipped while the result is blank, such as before any lookup or after
                // clear.
                String trim = mDataBinding.tvDnsResult.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    return;
                }
                IntentUtil.shareText(mContext, trim);
                break;
            case R.id.ivHostClear:
                // Clears only the host input; clear below also wipes the result.
                mDataBinding.etDnsHost.setText("");
                break;
            case R.id.tvClear:
                mDataBinding.etDnsHost.setText("");
                mDataBinding.tvDnsResult.setText("");
                break;
            case R.id.tvScan:
                getCameraPermission();
                break;
            case R.id.tvStart:
                host = mDataBinding.etDnsHost.getText().toString();
                // This check is on the raw text, so spaces alone pass here and are caught after
                // trimming in handleClickParseDns.
                if (TextUtils.isEmpty(host)) {
                    mDataBinding.etDnsHost.requestFocus();
                    ToastUtils.showShort(getString(R.string.please_input_url));
                    return;
                }
                // Order matters here. handleClickParseDns overwrites host with the trimmed text,
                // so saveRecord stores the trimmed form, and getRecord then shows it at the front.
                // A host of spaces alone is not looked up and not saved.
                handleClickParseDns();
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                saveRecord();
                getRecord();
                break;
            default:
                break;
        }
    }

    private void handleClickParseDns() {
        host = mDataBinding.etDnsHost.getText().toString().trim();
        // An all-space input toasts here and leaves host empty, which makes the caller return
        // before saving.
        if (TextUtils.isEmpty(host)) {
            ToastUtils.showShort(getString(R.string.please_input_domain));
            return;
        }
        // The result is labelled with the host it was looked up for, even if a later start
        // changes host before it arrives.
        String lookedUp = host;
        NetUtil.getAllHostAddressByName(lookedUp, new IRetCallback<List<String>>() {
            @Override
            public void onResult(List<String> data) {
                StringBuilder sb = new StringBuilder();
                sb.append(getString(R.string.dns_text) + "\n");
                if (data != null && data.size() > 0) {
                    for (String dns : data) {
                        sb.append(lookedUp + "/" + dns + "\n");
                    }
                } else {
                    sb.append(getString(R.string.no_dns));
                }
                mDataBinding.tvDnsResult.setText(sb.toString());
            }
        });
    }

    private void saveRecord() {
        List<String> record = new ArrayList<>();
        // This one-entry list is saved only when no history exists yet.
        record.add(host);
        List<String> dnsRecordList = RecordStore.getDnsRecords();
        if (dnsRecordList != null && dnsRecordList.size() > 0) {
            // remove(Object) drops the first equal entry, then the host goes to index 0, so a
            // repeat lookup moves it to the front without a duplicate. Example: b, a, c with host
            // a becomes a, b, c. The history has no size limit.
            dnsRecordList.remove(host);
            dnsRecordList.add(0, host);
            RecordStore.saveDnsRecords(dnsRecordList);
        } else {
            RecordStore.saveDnsRecords(record);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only fills the input; the lookup waits for start.
        mDataBinding.etDnsHost.setText(recordAdapter.getItem(position));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivRecordItemDelete) {
            // position indexes the freshly read stored list, which holds as long as the adapter
            // shows that list in the same order, as getRecord sets it.
            List<String> dnsRecords = RecordStore.getDnsRecords();
            dnsRecords.remove(position);
            RecordStore.saveDnsRecords(dnsRecords);
            getRecord();
        }
    }
}
