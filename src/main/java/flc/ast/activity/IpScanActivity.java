/*
 * Traces the route to a typed host or IP with the nettool library and lists each hop as it
 * arrives. Start checks for input, and startTrace shows a loading dialog, gives the list a fresh
 * adapter and passes a listener that appends hops and closes the dialog on timeout or finish.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.nettool.lib.NetToolBox;
import com.valtaza.nettool.lib.TraceRouteInfo;
import com.valtaza.nettool.lib.TraceRouter;

import flc.ast.BaseAc;
import flc.ast.adapter.IpScanAdapter;
import flc.ast.databinding.ActivityIpScanBinding;

import hfqz.mkxj.sjdcp.R;

import stark.common.basic.event.EventStatProxy;

public class IpScanActivity extends BaseAc<ActivityIpScanBinding> {

    private String ip;

    @Override
    public int onCreate() {
        return R.layout.activity_ip_scan;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivIpBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.tvStart.setOnClickListener(this);
        mDataBinding.tvClear.setOnClickListener(this);
        mDataBinding.ivIpClear.setOnClickListener(this);
        mDataBinding.rvIpScan.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivIpClear:
                mDataBinding.etIp.setText("");
                break;
            case R.id.tvClear:
                mDataBinding.etIp.setText("");
                // Only hides the hops; the next start replaces them with a new adapter.
                mDataBinding.rvIpScan.setVisibility(View.GONE);
                break;
            case R.id.tvStart:
                ip = mDataBinding.etIp.getText().toString();
                // Only emptiness is checked; the text is passed on untrimmed.
                if (TextUtils.isEmpty(ip)) {
                    mDataBinding.etIp.requestFocus();
                    ToastUtils.showShort(getString(R.string.please_input_ip));
                    return;
                }
                startTrace();
                break;
            default:
                break;
        }
    }

    private void startTrace() {
        showDialog(getString(R.string.query_ing));
        // A new adapter per run starts the list empty, so hops from an earlier trace are dropped.
        IpScanAdapter adapter = new IpScanAdapter();
        mDataBinding.rvIpScan.setAdapter(adapter);
        NetToolBox.traceRoute(1, 40, ip, new TraceRouter.RouteListener() {
            @Override
            public void onRouteReceived(TraceRouteInfo traceRouteInfo) {
                // Each hop makes the list visible again, undoing clear, and is appended in arrival
                // order.
                mDataBinding.rvIpScan.setVisibility(View.VISIBLE);
                adapter.addData(traceRouteInfo);
            }

            @Override
            public void onTimeout() {
                // Timeout and finish both end the wait by closing the dialog; hops already shown
                // stay.
                dismissDialog();
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }
}
