package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * View handles for the add/edit entry screen, set once in the constructor in this parameter order.
 */
public abstract class ActivityAddDebugBinding extends ViewDataBinding {
    @NonNull
    public final EditText etHost;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPort;
    @NonNull
    public final StkEvent1Container eventContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHostClear;
    @NonNull
    public final ImageView ivNameClear;
    @NonNull
    public final ImageView ivPortClear;
    @NonNull
    public final TextView tvAddDebugSave;
    @NonNull
    public final TextView tvTitle;

    public ActivityAddDebugBinding(Object bindingComponent, View view, int localFieldCount, EditText etHost, EditText etName, EditText etPort, StkEvent1Container eventContainer, ImageView ivBack, ImageView ivHostClear, ImageView ivNameClear, ImageView ivPortClear, TextView tvAddDebugSave, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.etHost = etHost;
        this.etName = etName;
        this.etPort = etPort;
        this.eventContainer = eventContainer;
        this.ivBack = ivBack;
        this.ivHostClear = ivHostClear;
        this.ivNameClear = ivNameClear;
        this.ivPortClear = ivPortClear;
        this.tvAddDebugSave = tvAddDebugSave;
        this.tvTitle = tvTitle;
    }
}
