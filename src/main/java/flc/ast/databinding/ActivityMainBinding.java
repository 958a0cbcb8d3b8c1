/*
 * Keeps five views of the main screen as final fields so activity code can reach them without
 * looking them up. The subclass constructor fills them once and passes its local field count on to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View handles for the main screen: the tab container, the settings icon and the three tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final TextView tvTabDebug;
    @NonNull
    public final TextView tvTabNetwork;
    @NonNull
    public final TextView tvTabTest;

    /**
     * Parameters run in field order, with tvTabDebug before tvTabNetwork, and the subclass casts
     * must follow that order.
     */
    public ActivityMainBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout flContainer, ImageView ivSetting, TextView tvTabDebug, TextView tvTabNetwork, TextView tvTabTest) {
        super(bindingComponent, view, localFieldCount);
        this.flContainer = flContainer;
        this.ivSetting = ivSetting;
        this.tvTabDebug = tvTabDebug;
        this.tvTabNetwork = tvTabNetwork;
        this.tvTabTest = tvTabTest;
    }
}
