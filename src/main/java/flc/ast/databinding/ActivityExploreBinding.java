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
 * View handles for the Explore screen, set once in the constructor in this parameter order.
 */
public abstract class ActivityExploreBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final EditText etExploreArgument;
    @NonNull
    public final EditText etExploreHost;
    @NonNull
    public final ImageView ivExploreBack;
    @NonNull
    public final ImageView ivExploreShare;
    @NonNull
    public final RecyclerView rvExploreRecord;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvExploreResult;
    @NonNull
    public final TextView tvScan;
    @NonNull
    public final TextView tvStart;

    public ActivityExploreBinding(Object bindingComponent, View view, int localFieldCount, StkEvent1Container container, EditText etExploreArgument, EditText etExploreHost, ImageView ivExploreBack, ImageView ivExploreShare, RecyclerView rvExploreRecord, TextView tvClear, TextView tvExploreResult, TextView tvScan, TextView tvStart) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.etExploreArgument = etExploreArgument;
        this.etExploreHost = etExploreHost;
        this.ivExploreBack = ivExploreBack;
        this.ivExploreShare = ivExploreShare;
        this.rvExploreRecord = rvExploreRecord;
        this.tvClear = tvClear;
        this.tvExploreResult = tvExploreResult;
        this.tvScan = tvScan;
        this.tvStart = tvStart;
    }
}
