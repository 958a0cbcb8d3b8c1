package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNetworkDiagnosisBinding;

import hfqz.mkxj.sjdcp.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import stark.common.basic.device.NetUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * Diagnoses the way to a host: whether the network is connected and its type, the host's
 * addresses and the output of one ping to the first of them.
 */
public class NetworkDiagnosisActivity extends BaseAc<ActivityNetworkDiagnosisBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_network_diagnosis;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivDiagnosisBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.tvStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() != R.id.tvStart) {
            return;
        }
        String host = mDataBinding.etDiagnosisHost.getText().toString().trim();
        if (TextUtils.isEmpty(host)) {
            mDataBinding.etDiagnosisHost.requestFocus();
            ToastUtils.showShort(getString(R.string.please_input_url));
            return;
        }
        showDialog(getString(R.string.query_ing));
        StringBuilder report = new StringBuilder();
        if (NetworkUtils.isConnected()) {
            report.append(getString(R.string.network_connected, NetworkUtils.getNetworkType().name().replace("NETWORK_", "")));
        } else {
            report.append(getString(R.string.network_not_connected));
        }
        report.append('\n').append(getString(R.string.host_addresses, host)).append('\n');
        NetUtil.getAllHostAddressByName(host, addresses -> {
            if (addresses.isEmpty()) {
                report.append(getString(R.string.no_dns));
                showReport(report);
                return;
            }
            for (String address : addresses) {
                report.append(address).append('\n');
            }
            ping(addresses.get(0), report);
        });
    }

    private void showReport(StringBuilder report) {
        mDataBinding.tvDiagnosisResult.setText(report.toString());
        dismissDialog();
    }

    private void ping(String address, StringBuilder report) {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                StringBuilder output = new StringBuilder();
                try {
                    // One echo request, waited for at most 2 s; the arguments go to exec as an array.
                    Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "-W", "2", address});
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        output.append(line).append('\n');
                    }
                    process.destroy();
                } catch (IOException e) {
                    output.append(e.getMessage());
                }
                emitter.onNext(output.toString());
            }

            @Override
            public void accept(String output) {
                report.append(getString(R.string.ping_output)).append('\n').append(output);
                showReport(report);
            }
        });
    }
}
