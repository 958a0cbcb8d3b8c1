/*
 * Looks up the address of four fixed hosts one after another. For each host it fills a row of
 * seven text views with the address and the mask details that IpUtil.ipMask derives from it. Each
 * query's accept starts the next query, so lookups never overlap. The last query clears isTest and
 * closes the loading dialog that the click opened. While isTest is set, clicks are ignored, so a
 * second run cannot start in the middle of the chain.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWebContrastBinding;

import hfqz.mkxj.sjdcp.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import listener.BackClickListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IpUtil;
import stark.common.basic.utils.RxUtil;

public class WebContrastActivity extends BaseAc<ActivityWebContrastBinding> {

    //测试标识符：防止重复测试
    private boolean isTest = false;

    public static void onBackButtonClick(WebContrastActivity activity, View view) {
        activity.exitPage(view);
    }

    private void exitPage(View view) {
        onBackPressed();
    }

    /**
     * Takes the target views as arguments so each of the four queries can reuse it for its own
     * row. The seven views receive the address, mask, start, broadcast, first usable, last usable
     * and usable count, in that order.
     */
    private void setResult(String ip, IpUtil.IpMaskInfo info,
        TextView ipView, TextView maskView, TextView startView,
        TextView broadcastView, TextView firstView, TextView lastView,
        TextView numView) {
        // Called from doBackground: views are set on the main thread, before that query's accept.
        runOnUiThread(() -> {
            ipView.setText(ip);
            maskView.setText(info.mask);
            startView.setText("" + info.startIp);
            broadcastView.setText(info.broadcastIp);
            firstView.setText(info.firstUseIp);
            lastView.setText(info.lastUseIp);
            numView.setText("" + info.usableIpCount);
        });
    }

    /**
     * First step of the chain. It resolves the given host in doBackground and posts its row, then
     * emits once so that accept starts the second lookup.
     */
    private void startQuery1(String query) {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String s) {
                startQuery2("www.jd.com");
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String ip = NetworkUtils.getDomainAddress(query);
                // The same second argument, 8, is passed for all four hosts.
                IpUtil.IpMaskInfo info = IpUtil.ipMask(ip, 8);
                setResult(ip, info, mDataBinding.tvDdText1, mDataBinding.tvDdText2,
                    mDataBinding.tvDdText3, mDataBinding.tvDdText4, mDataBinding.tvDdText5,
                    mDataBinding.tvDdText6, mDataBinding.tvDdText7);
                emitter.onNext("");
            }
        });
    }

    /**
     * Second step; it works like startQuery1 but fills the second row and hands on to startQuery3.
     */
    private void startQuery2(String query) {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String s) {
                startQuery3("www.tmall.com");
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String ip = NetworkUtils.getDomainAddress(query);
                IpUtil.IpMaskInfo info = IpUtil.ipMask(ip, 8);
                setResult(ip, info, mDataBinding.tvJdText1, mDataBinding.tvJdText2,
                    mDataBinding.tvJdText3, mDataBinding.tvJdText4, mDataBinding.tvJdText5,
                    mDataBinding.tvJdText6, mDataBinding.tvJdText7);
                emitter.onNext("");
            }
        });
    }

    /**
     * Third step; it fills the third row, then starts the last lookup.
     */
    private void startQuery3(String query) {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String s) {
                startQuery4("www.mi.com");
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String ip = NetworkUtils.getDomainAddress(query);
                IpUtil.IpMaskInfo info = IpUtil.ipMask(ip, 8);
                setResult(ip, info, mDataBinding.tvTmText1, mDataBinding.tvTmText2,
                    mDataBinding.tvTmText3, mDataBinding.tvTmText4, mDataBinding.tvTmText5,
                    mDataBinding.tvTmText6, mDataBinding.tvTmText7);
                emitter.onNext("");
            }
        });
    }

    /**
     * Last step. Its accept ends the run, so only here is isTest reset and the dialog closed.
     */
    private void startQuery4(String query) {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String s) {
                isTest = false;
                dismissDialog();
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String ip = NetworkUtils.getDomainAddress(query);
                IpUtil.IpMaskInfo info = IpUtil.ipMask(ip, 8);
                setResult(ip, info, mDataBinding.tvXmText1, mDataBinding.tvXmText2,
                    mDataBinding.tvXmText3, mDataBinding.tvXmText4, mDataBinding.tvXmText5,
                    mDataBinding.tvXmText6, mDataBinding.tvXmText7);
                emitter.onNext("");
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_web_contrast;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivWebContrastBack.setOnClickListener(new BackClickListener(this));
        mDataBinding.tvExecute.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        //防止重复点击
        if (isTest) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvExecute:
                // Set before the chain starts and reset only in startQuery4's accept, so the whole
                // chain of four lookups counts as one test.
                isTest = true;
                showDialog(getString(R.string.query_ing));
                startQuery1("www.baidu.com");
                break;
        }
    }
}
