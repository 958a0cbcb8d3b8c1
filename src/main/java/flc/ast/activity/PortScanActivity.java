package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPortScanBinding;

import hfqz.mkxj.sjdcp.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import app.ui.ActivityClickListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * Tries a TCP connection to each port of a range on a host and lists the ports that accept one.
 */
public class PortScanActivity extends BaseAc<ActivityPortScanBinding> {

    // Milliseconds a port has to accept the connection.
    private static final int CONNECT_TIMEOUT = 300;

    public static void onBackClick(PortScanActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_port_scan;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivPortBack.setOnClickListener(new ActivityClickListener(this));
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
        String host = mDataBinding.etPortHost.getText().toString().trim();
        if (TextUtils.isEmpty(host)) {
            mDataBinding.etPortHost.requestFocus();
            ToastUtils.showShort(getString(R.string.please_input_url));
            return;
        }
        int startPort;
        int endPort;
        try {
            startPort = Integer.parseInt(mDataBinding.etStartPort.getText().toString().trim());
            endPort = Integer.parseInt(mDataBinding.etEndPort.getText().toString().trim());
        } catch (NumberFormatException e) {
            startPort = 0;
            endPort = 0;
        }
        if (startPort < 1 || endPort > 65535 || startPort > endPort) {
            ToastUtils.showShort(getString(R.string.please_input_port_range));
            return;
        }
        scan(host, startPort, endPort);
    }

    private void scan(String host, int startPort, int endPort) {
        showDialog(getString(R.string.query_ing));
        mDataBinding.tvPortResult.setText("");
        RxUtil.create(new RxUtil.Callback<List<Integer>>() {
            @Override
            public void doBackground(ObservableEmitter<List<Integer>> emitter) {
                List<Integer> openPorts = new ArrayList<>();
                try {
                    InetAddress address = InetAddress.getByName(host);
                    for (int port = startPort; port <= endPort; port++) {
                        try (Socket socket = new Socket()) {
                            socket.connect(new InetSocketAddress(address, port), CONNECT_TIMEOUT);
                            openPorts.add(port);
                        } catch (IOException e) {
                            // closed or filtered: not listed
                        }
                    }
                } catch (IOException e) {
                    // the host does not resolve: nothing is open
                }
                emitter.onNext(openPorts);
            }

            @Override
            public void accept(List<Integer> openPorts) {
                dismissDialog();
                if (openPorts.isEmpty()) {
                    mDataBinding.tvPortResult.setText(R.string.no_open_port);
                    return;
                }
                StringBuilder sb = new StringBuilder(getString(R.string.open_ports, host));
                for (int port : openPorts) {
                    sb.append('\n').append(port);
                }
                mDataBinding.tvPortResult.setText(sb.toString());
            }
        });
    }
}
