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
 * View handles for the DNS screen, set once in the constructor in this parameter order.
 */
public abstract class ActivityDnsBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final EditText etDnsHost;
    @NonNull
    public final ImageView ivDnsBack;
    @NonNull
    public final ImageView ivDnsShare;
    @NonNull
    public final ImageView ivHostClear;
    @NonNull
    public final RecyclerView rvDnsRecord;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvDnsResult;
    @NonNull
    public final TextView tvScan;
    @NonNull
    public final TextView tvStart;

    public ActivityDnsBinding(Object bindingComponent, View view, int localFieldCount, StkEvent1Container container, EditText etDnsHost, ImageView ivDnsBack, ImageView ivDnsShare, ImageView ivHostClear, RecyclerView rvDnsRecord, TextView tvClear, TextView tvDnsResult, TextView tvScan, TextView tvStart) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.etDnsHost = etDnsHost;
        this.ivDnsBack = ivDnsBack;
        this.ivDnsShare = ivDnsShare;
        this.ivHostClear = ivHostClear;
        this.rvDnsRecord = rvDnsRecord;
        this.tvClear = tvClear;
        this.tvDnsResult = tvDnsResult;
        this.tvScan = tvScan;
        this.tvStart = tvStart;
    }
}
