/*
 * Binds the port scan layout to ActivityPortScanBinding. Seven ids map to slots 1 to 7,
 * mapBindings fills an eight-slot array, and the private constructor casts the slots into the
 * parent's fields before invalidating. Nothing is observed or bound, so rebinding touches only
 * mDirtyFlags.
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

import hfqz.mkxj.sjdcp.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityPortScanBindingImpl extends ActivityPortScanBinding {
    /**
     * Non-zero means a rebind is pending; all writes happen under the instance lock.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the root; the table covers slots 1 to 7 in layout order.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivPortBack, 1);
        sparseIntArray.put(R.id.event1Container, 2);
        sparseIntArray.put(R.id.etPortHost, 3);
        sparseIntArray.put(R.id.etStartPort, 4);
        sparseIntArray.put(R.id.etEndPort, 5);
        sparseIntArray.put(R.id.tvStart, 6);
        sparseIntArray.put(R.id.tvPortResult, 7);
    }

    /**
     * Clears the pending flag; no view values are recomputed.
     */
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

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public ActivityPortScanBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 8 slots, indices 0 to 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private ActivityPortScanBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The parent takes end port (slot 5) before host (slot 3) and start port (slot 4). Getting
        // these wrong would still pass the casts, because all three are EditText.
        super(dataBindingComponent, view, 0, (EditText) bindings[5], (EditText) bindings[3], (EditText) bindings[4], (StkEvent1Container) bindings[2], (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Triggers the initial rebind request after the views are in place.
        invalidateAll();
    }
}
