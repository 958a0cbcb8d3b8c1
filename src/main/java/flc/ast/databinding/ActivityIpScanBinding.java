/*
 * Holds the IP scan screen's seven views as public final fields for activity code to read.
 * ActivityIpScanBindingImpl finds the views and passes them up, and localFieldCount goes straight
 * to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * View handles for the IP scan screen, set once in the constructor in this parameter order.
 */
public abstract class ActivityIpScanBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final EditText etIp;
    @NonNull
    public final ImageView ivIpBack;
    @NonNull
    public final ImageView ivIpClear;
    @NonNull
    public final RecyclerView rvIpScan;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvStart;

    /**
     * The subclass passes 0 for localFieldCount because no view here is observed. It must give its
     * casts in exactly this argument order, for example etIp from its slot 3 second.
     */
    public ActivityIpScanBinding(Object bindingComponent, View view, int localFieldCount, StkEvent1Container container, EditText etIp, ImageView ivIpBack, ImageView ivIpClear, RecyclerView rvIpScan, TextView tvClear, TextView tvStart) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.etIp = etIp;
        this.ivIpBack = ivIpBack;
        this.ivIpClear = ivIpClear;
        this.rvIpScan = rvIpScan;
        this.tvClear = tvClear;
        this.tvStart = tvStart;
    }
}
