package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySettingBinding;

import hfqz.mkxj.sjdcp.R;

import app.ui.ActivityClickListener;

/**
 * Settings: shows the app's version.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    public static void onBackClick(SettingActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivSettingBack.setOnClickListener(new ActivityClickListener(this));
    }

    @Override
    public void initData() {
        mDataBinding.tvVersion.setText(getString(R.string.version_text, AppUtils.getAppVersionName()));
    }
}
