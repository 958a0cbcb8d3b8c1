/*
 * Keeps seven views of the MTR screen as final fields, filled once by the subclass, which passes
 * its local field count to ViewDataBinding. The subclass supplies a URL input, two lists, a start
 * label, back and clear icons, and a container.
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
 * View handles for the MTR screen, set once in the constructor in this parameter order.
 */
public abstract class ActivityMtrBinding extends ViewDataBinding {
    @NonNull
    public final EditText etUrl;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivMtrBack;
    @NonNull
    public final ImageView ivUrlClear;
    @NonNull
    public final RecyclerView rvMtr;
    @NonNull
    public final RecyclerView rvRecordList;
    @NonNull
    public final TextView tvStart;

    /**
     * rvMtr comes before rvRecordList here, and the subclass passes slots 7 and 6 in that order.
     * Both are RecyclerView, so swapping these arguments would not fail; the two lists would
     * simply be exchanged.
     */
    public ActivityMtrBinding(Object bindingComponent, View view, int localFieldCount, EditText etUrl, StkEvent1Container event1Container, ImageView ivMtrBack, ImageView ivUrlClear, RecyclerView rvMtr, RecyclerView rvRecordList, TextView tvStart) {
        super(bindingComponent, view, localFieldCount);
        this.etUrl = etUrl;
        this.event1Container = event1Container;
        this.ivMtrBack = ivMtrBack;
        this.ivUrlClear = ivUrlClear;
        this.rvMtr = rvMtr;
        this.rvRecordList = rvRecordList;
        this.tvStart = tvStart;
    }
}
