/*
 * Subclasses supply the layout id and two setup hooks. The base keeps the inflated binding and the
 * context, offers one reusable loading dialog and a class-based startActivity, and gets empty
 * click routing from ClickCallbacks.
 */
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's tabs: inflates the binding of the layout that onCreate() names, then runs
 * initView() and initData() once the view exists.
 */
public abstract class BaseNoModelFragment<T extends ViewDataBinding> extends Fragment implements ClickCallbacks {

    protected T mDataBinding;
    protected Context mContext;
    private final LoadingDialog loadingDialog = new LoadingDialog();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext is set only here, so showDialog and startActivity need the view to have been
        // created first.
        mContext = getContext();
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can rely on views that initView has
        // already set up.
        initView();
        initData();
    }

    /**
     * Returns the layout resource id that onCreateView inflates into mDataBinding.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public void showDialog(String msg) {
        loadingDialog.show(mContext, msg);
    }

    public void dismissDialog() {
        loadingDialog.dismiss();
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }
}
