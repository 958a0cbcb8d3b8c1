/*
 * Binds the traceroute layout. A static table gives seven view IDs slots 1–7, and the public
 * constructor has the data-binding library walk the inflated tree into an eight-slot array whose
 * slot 0 is the root LinearLayout. The private constructor then casts each slot into the base
 * class fields. Nothing is bound by expression, so the dirty flag only records whether a pass was
 * requested, and executeBindings just clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hfqz.mkxj.sjdcp.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityTracerouteBindingImpl extends ActivityTracerouteBinding {
    /**
     * Pending-change bits: -1 during construction, 1 after invalidateAll, 0 once executeBindings
     * runs; hasPendingBindings reports any non-zero value.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivTracerouteBack, 1);
        sparseIntArray.put(R.id.event1Container, 2);
        sparseIntArray.put(R.id.etUrl, 3);
        sparseIntArray.put(R.id.ivUrlClear, 4);
        sparseIntArray.put(R.id.tvStart, 5);
        sparseIntArray.put(R.id.rvRecordList, 6);
        sparseIntArray.put(R.id.rvTrace, 7);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, so setting a variable never reports
        // failure.
        return true;
    }

    public ActivityTracerouteBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size 8 is the highest slot (7) plus one for the root; a slot at or above this
        // count would not fit.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private ActivityTracerouteBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example etUrl comes
        // first but is slot 3, while ivTracerouteBack is slot 1.
        super(dataBindingComponent, view, 0, (EditText) bindings[3], (StkEvent1Container) bindings[2], (ImageView) bindings[1], (ImageView) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view; invalidateAll then requests the first pass,
        // which only resets the flag.
        setRootTag(view);
        invalidateAll();
    }
}
