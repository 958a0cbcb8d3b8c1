package flc.ast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import stark.common.basic.base.ClickCallbacks;
import stark.common.basic.base.LoadingDialog;

/**
 * Base of every screen: binds the layout that onCreate() names, then runs initView() and
 * initData(); clicks and list item clicks come back through the ClickCallbacks.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends FragmentActivity implements ClickCallbacks {

    protected T mDataBinding;
    protected Context mContext;
    private final LoadingDialog loadingDialog = new LoadingDialog();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public void showDialog(String msg) {
        loadingDialog.show(this, msg);
    }

    public void dismissDialog() {
        loadingDialog.dismiss();
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }
}
