/*
 * Holds typed references to the views of a screen with a URL input, back and clear icons, a start
 * label and two recycler lists, so callers reach them without view lookups. The concrete subclass
 * finds each view and passes it to the constructor, which stores it in a final field that never
 * changes afterwards.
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

public abstract class ActivityTracerouteBinding extends ViewDataBinding {
    @NonNull
    public final EditText etUrl;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivTracerouteBack;
    @NonNull
    public final ImageView ivUrlClear;
    @NonNull
    public final RecyclerView rvRecordList;
    @NonNull
    public final RecyclerView rvTrace;
    @NonNull
    public final TextView tvStart;

    /**
     * Gives the binding component, root view and observable-field count to the data-binding base;
     * the view arguments arrive already cast by the subclass.
     */
    public ActivityTracerouteBinding(Object bindingComponent, View view, int localFieldCount, EditText etUrl, StkEvent1Container event1Container, ImageView ivTracerouteBack, ImageView ivUrlClear, RecyclerView rvRecordList, RecyclerView rvTrace, TextView tvStart) {
        super(bindingComponent, view, localFieldCount);
        this.etUrl = etUrl;
        this.event1Container = event1Container;
        this.ivTracerouteBack = ivTracerouteBack;
        this.ivUrlClear = ivUrlClear;
        this.rvRecordList = rvRecordList;
        this.rvTrace = rvTrace;
        this.tvStart = tvStart;
    }
}
