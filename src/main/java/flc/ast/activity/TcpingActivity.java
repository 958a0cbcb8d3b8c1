/*
 * Lets the user enter a host, port and round count, then runs that many single-request ping
 * commands against the host in the background and shows the first output line of each. It also
 * keeps a most-recent-first history of past hosts. The host can be typed, picked from the history
 * chips, or filled from a QR scan that comes back under request code 1001. Pressing start copies
 * the three input fields into the host, port and num fields, which startTcp and saveRecord then
 * read. After each save the chip list is reloaded from RecordStore, so the chips match what is
 * stored.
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
import flc.ast.databinding.ActivityTcpingBinding;

import hfqz.mkxj.sjdcp.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import recording.RecordStore;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class TcpingActivity extends BaseAc<ActivityTcpingBinding> {

    /**
     * Backs the flex-wrapped chip list of past hosts. It is created in initView, so getRecord must
     * not run before initView.
     */
    private RecordAdapter recordAdapter;

    /**
     * Set from the input fields on each start press; startTcp and saveRecord read host and num
     * from here.
     */
    private String host;
    private String port;
    private String num;

    public static void onBackButtonClick(TcpingActivity activity, View view) {
        activity.exitPage(view);
    }

    /**
     * Asks for the camera permission with an explanation text and opens the scanner only once the
     * permission is granted. The scan result comes back to onActivityResult under the same request
     * code 1001.
     */
    private void getCameraPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
            .reqPermissionDesc(getString(R.string.get_scan_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(TcpingActivity.this, ScanQrActivity.class);
                    startActivityForResult(intent, 1001);
                }
            }).request();
    }

    /**
     * Hides the chip list when the store has no hosts; otherwise it hands the stored list to the
     * adapter and shows it. A hidden list keeps whatever items it had before.
     */
    private void getRecord() {
        List<String> records = RecordStore.getTcpingRecords();
        if (records == null || records.size() <= 0) {
            mDataBinding.rvTcpingRecord.setVisibility(View.GONE);
        } else {
            recordAdapter.setList(records);
            mDataBinding.rvTcpingRecord.setVisibility(View.VISIBLE);
        }
    }

    private void exitPage(View view) {
        onBackPressed();
    }

    /**
     * Moves host to the front of the stored history. With stored [a, b, c] and host b, remove
     * drops the first b and [b, a, c] is saved; a new host d gives [d, a, b, c]. When nothing is
     * stored yet, the one-item list holding host is saved instead. Matching is by exact string, so
     * hosts that differ only in spaces stay as separate entries.
     */
    private void saveRecord() {
        List<String> records = new ArrayList<>();
        records.add(host);

        List<String> localRecord = RecordStore.getTcpingRecords();
        if (localRecord != null && localRecord.size() > 0) {
            localRecord.remove(host);
            localRecord.add(0, host);
            RecordStore.saveTcpingRecords(localRecord);
        } else {
            RecordStore.saveTcpingRecords(records);
        }
    }

    private void startTcp() {
        showDialog(getString(R.string.loading));
        // num must be a decimal integer; a value of 0 or less runs no rounds and shows an empty
        // result.
        int totalCount = Integer.parseInt(num);
        // The rounds run on an io thread; the output is shown on the main thread when all are done.
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                StringBuilder result = new StringBuilder();
                for (int i = 0; i < totalCount; i++) {
                    try {
                        Runtime runtime = Runtime.getRuntime();
                        // Each round starts a new ping of one request and keeps only the first line
                        // it prints, so the output has one line per round.
                        Process p = runtime.exec(new String[]{"ping", "-c", "1", host.trim()});

                        BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
                        // readLine waits for the first line; if the process ends without output it
                        // returns null, and the line added reads null.
                        String firstLine = reader.readLine();
                        result.append(firstLine + '\n');
                        reader.close();
                        // Destroying the process right after the first line stops ping before it
                        // prints the rest of its output.
                        p.destroy();
                    } catch (Exception e) {
                        // A round that fails to run adds nothing to the result
                    }
                }
                // Only one value is emitted, after every round has run, so accept runs once with
                // the whole text.
                emitter.onNext(result.toString());
            }

            @Override
            public void accept(String output) {
                dismissDialog();
                mDataBinding.tvTcpingResult.setText(output);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_tcping;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivTcpingBack.setOnClickListener(new listener.BackClickListener(this));
        mDataBinding.ivTcpingShare.setOnClickListener(this);
        mDataBinding.tvStart.setOnClickListener(this);
        mDataBinding.tvClear.setOnClickListener(this);
        mDataBinding.tvScan.setOnClickListener(this);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mDataBinding.rvTcpingRecord.setLayoutManager(layoutManager);
        recordAdapter = new RecordAdapter();
        mDataBinding.rvTcpingRecord.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Defaults shown when the page opens; the user can change them before pressing start.
        mDataBinding.etTcpingPort.setText("80");
        mDataBinding.etTcpingNum.setText("5");

        getRecord();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner request started in getCameraPermission is handled; a cancelled scan
        // leaves the host field as it was.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("result");
            mDataBinding.etTcpingHost.setText(result);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Fills the host field with the tapped past host; nothing runs until start is pressed.
        mDataBinding.etTcpingHost.setText(recordAdapter.getItem(position));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvScan:
                getCameraPermission();
                break;
            case R.id.tvClear:
                // Clearing empties the host and the result but keeps the port and round count.
                mDataBinding.etTcpingHost.setText("");
                mDataBinding.tvTcpingResult.setText("");
                break;
            case R.id.tvStart:
                host = mDataBinding.etTcpingHost.getText().toString();
                port = mDataBinding.etTcpingPort.getText().toString();
                num = mDataBinding.etTcpingNum.getText().toString();

                // Fields are checked in the order host, port, count. The first empty one gets
                // focus and a toast, and nothing runs.
                if (TextUtils.isEmpty(host)) {
                    mDataBinding.etTcpingHost.requestFocus();
                    ToastUtils.showShort(getString(R.string.please_input_domain_ip));
                    return;
                }
                if (TextUtils.isEmpty(port)) {
                    mDataBinding.etTcpingPort.requestFocus();
                    ToastUtils.showShort(getString(R.string.please_input_tcp_port));
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    mDataBinding.etTcpingNum.requestFocus();
                    ToastUtils.showShort(getString(R.string.please_input_tcp_num));
                    return;
                }

                // startTcp only launches the background rounds, so the record is saved and the
                // chips refreshed right away, before any result arrives.
                startTcp();

                saveRecord();

                getRecord();
                break;
            case R.id.ivTcpingShare:
                // The text is trimmed, so a result of only whitespace counts as empty and nothing
                // is shared.
                String content = mDataBinding.tvTcpingResult.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    return;
                }

                IntentUtil.shareText(mContext, content);
                break;
        }
    }
}
