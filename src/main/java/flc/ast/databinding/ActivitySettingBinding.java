package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View handles for the settings screen, set once in the constructor in this parameter order.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSettingBack;
    @NonNull
    public final TextView tvVersion;

    public ActivitySettingBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivSettingBack, TextView tvVersion) {
        super(bindingComponent, view, localFieldCount);
        this.ivSettingBack = ivSettingBack;
        this.tvVersion = tvVersion;
    }
}
