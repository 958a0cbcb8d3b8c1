/*
 * Keeps the QR create screen's text input, container, two images and create label as final fields.
 * The subclass fills them once and passes its local field count on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * View handles for the QR create screen, set once in the constructor in this parameter order.
 */
public abstract class ActivityQrCreateBinding extends ViewDataBinding {
    @NonNull
    public final EditText etQrText;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivQrBack;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView tvCreate;

    /**
     * ivQrBack and ivQrCode are both ImageView, so the subclass must pass slot 1 and then slot 5
     * in this order; swapping them would not fail a cast.
     */
    public ActivityQrCreateBinding(Object bindingComponent, View view, int localFieldCount, EditText etQrText, StkEvent1Container event1Container, ImageView ivQrBack, ImageView ivQrCode, TextView tvCreate) {
        super(bindingComponent, view, localFieldCount);
        this.etQrText = etQrText;
        this.event1Container = event1Container;
        this.ivQrBack = ivQrBack;
        this.ivQrCode = ivQrCode;
        this.tvCreate = tvCreate;
    }
}
