package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.king.zxing.util.CodeUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityQrCreateBinding;

import hfqz.mkxj.sjdcp.R;

import app.ui.ActivityClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Makes a QR code image of the entered text.
 */
public class QrCreateActivity extends BaseAc<ActivityQrCreateBinding> {

    // Side of the QR image in pixels.
    private static final int QR_SIZE = 600;

    public static void onBackClick(QrCreateActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_qr_create;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivQrBack.setOnClickListener(new ActivityClickListener(this));
        mDataBinding.tvCreate.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() != R.id.tvCreate) {
            return;
        }
        String text = mDataBinding.etQrText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            mDataBinding.etQrText.requestFocus();
            ToastUtils.showShort(getString(R.string.please_input_qr_text));
            return;
        }
        mDataBinding.ivQrCode.setImageBitmap(CodeUtils.createQRCode(text, QR_SIZE));
    }
}
