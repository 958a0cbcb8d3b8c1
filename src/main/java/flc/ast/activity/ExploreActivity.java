/*
 * Runs ping against a host or IP with options typed by the user and shows ping's output, keeping a
 * history of pinged hosts. Start validates both fields, launches the ping as a background task,
 * and at once saves the host to the front of the history and redraws it, without waiting for the
 * ping. The loading dialog opened by startExplore is closed when the output arrives. Scanning a QR
 * code after camera permission fills the host field, a history chip refills it, and the output can
 * be shared.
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
import flc.ast.databinding.ActivityExploreBinding;

import hfqz.mkxj.sjdcp.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.ui.ActivityClickListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import recording.RecordStore;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ExploreActivity extends BaseAc<ActivityExploreBinding> {

    private RecordAdapter recordAdapter;
    /**
     * Host and option text read from the inputs at start; the background task in startExplore
     * reads both after onClickCallback has returned.
     */
    private String host;
    private String argument;

    /**
     * Target of the ActivityClickListener set on the back button in initView; it only goes back.
     */
    public static void onBackClick(ExploreActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_explore;
    }

    @Override
    public void initData() {
        getRecord();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivExploreBack.setOnClickListener(new ActivityClickListener(this));
        mDataBinding.ivExploreShare.setOnClickListener(this);
        mDataBinding.tvStart.setOnClickListener(this);
        mDataBinding.tvClear.setOnClickListener(this);
        mDataBinding.tvScan.setOnClickListener(this);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mDataBinding.rvExploreRecord.setLayoutManager(flexboxLayoutManager);
        recordAdapter = new RecordAdapter();
        mDataBinding.rvExploreRecord.setAdapter(recordAdapter);
        // No child click is registered here, unlike the DNS screen, so history entries have no
        // delete action on this screen.
        recordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivExploreShare:
                // Nothing is shared while the result is blank.
                String trim = mDataBinding.tvExploreResult.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    return;
                }
                IntentUtil.shareText(mContext, trim);
                break;
            case R.id.tvClear:
                mDataBinding.etExploreHost.setText("");
                mDataBinding.tvExploreResult.setText("");
                break;
            case R.id.tvScan:
                getCameraPermission();
                break;
            case R.id.tvStart:
                host = mDataBinding.etExploreHost.getText().toString();
                argument = mDataBinding.etExploreArgument.getText().toString();
                // The host must be non-empty and, once trimmed, must not start with a dash; it is
                // appended last to the ping command, where a leading dash would be read as an
                // option.
                if (TextUtils.isEmpty(host) || host.trim().startsWith("-")) {
                    mDataBinding.etExploreHost.requestFocus();
                    ToastUtils.showShort(getString(R.string.please_input_domain_ip));
                    return;
                }
                // Only emptiness is checked: spaces alone pass and add no tokens, so ping then
                // runs with the host alone.
                if (TextUtils.isEmpty(argument)) {
                    mDataBinding.etExploreArgument.requestFocus();
                    ToastUtils.showShort(getString(R.string.please_input_explore_argument));
                    return;
                }
                // startExplore returns at once; saveRecord and getRecord run before ping ends, so
                // the host enters the history even if the ping fails.
                startExplore();
                saveRecord();
                getRecord();
                break;
            default:
                break;
        }
    }

    private void getCameraPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.get_scan_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(ExploreActivity.this, ScanQrActivity.class);
                        // Request code 1002, matched in onActivityResult.
                        startActivityForResult(intent, 1002);
                    }
                }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002) {
                // The scanned text fills the host field only, never the options.
                String scanResult = data.getStringExtra("result");
                mDataBinding.etExploreHost.setText(scanResult);
            }
        }
    }

    private void getRecord() {
        List<String> exploreRecords = RecordStore.getExploreRecords();
        // With no history the list is only hidden; the adapter keeps its earlier items.
        if (exploreRecords == null || exploreRecords.size() <= 0) {
            mDataBinding.rvExploreRecord.setVisibility(View.GONE);
        } else {
            mDataBinding.rvExploreRecord.setVisibility(View.VISIBLE);
            recordAdapter.setList(exploreRecords);
        }
    }

    // Runs the system ping command with the user's arguments on an io thread and shows its output
    private void startExplore() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                StringBuilder sb = new StringBuilder();
                Process p = null;
                try {
                    // The command is built as separate words and run without a shell. Example:
                    // options -c 4 and host " a.com " give ping, -c, 4, a.com. Options split on
                    // whitespace only, so quotes do not group words.
                    List<String> command = new ArrayList<>();
                    command.add("ping");
                    StringTokenizer tokenizer = new StringTokenizer(argument);
                    while (tokenizer.hasMoreTokens()) {
                        command.add(tokenizer.nextToken());
                    }
                    command.add(host.trim());
                    p = Runtime.getRuntime().exec(command.toArray(new String[0]));
                    BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
                    String line = "";
                    // The loop ends only when ping closes its output, so the result waits for the
                    // whole ping run. Only standard output is collected.
                    while ((line = br.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    br.close();
                } catch (Exception e) {
                    // A run that fails shows what was read before the failure
                } finally {
                    // Destroying the process also closes its output stream, on the error path too
                    if (p != null) {
                        p.destroy();
                    }
                }
                // Reached after success or any caught exception, so one emission still comes and
                // accept can close the loading dialog.
                emitter.onNext(sb.toString());
            }

            @Override
            public void accept(String output) {
                // Closes the dialog from startExplore before showing the text; empty output leaves
                // the result blank.
                dismissDialog();
                mDataBinding.tvExploreResult.setText(output);
            }
        });
    }

    private void saveRecord() {
        List<String> record = new ArrayList<>();
        // The host is stored as typed; the list logic matches saveRecord in DnsActivity, moving a
        // repeat to the front without duplicating it.
        record.add(host);
        List<String> exploreRecordList = RecordStore.getExploreRecords();
        if (exploreRecordList != null && exploreRecordList.size() > 0) {
            exploreRecordList.remove(host);
            exploreRecordList.add(0, host);
            RecordStore.saveExploreRecords(exploreRecordList);
        } else {
            RecordStore.saveExploreRecords(record);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Refills the host only; the options keep their last value.
        mDataBinding.etExploreHost.setText(recordAdapter.getItem(position));
    }
}
