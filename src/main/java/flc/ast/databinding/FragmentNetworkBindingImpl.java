/*
 * Binds the network fragment. The static table maps three IDs to slots 1–3, mapBindings fills a
 * four-slot array whose slot 0 is the root FrameLayout, and the private constructor casts the
 * slots into the base fields. The only binding state is the dirty flag, which the constructor and
 * invalidateAll set and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hfqz.mkxj.sjdcp.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentNetworkBindingImpl extends FragmentNetworkBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The list is slot 2 and the second container slot 3; each slot must be below the array
        // size 4.
        sparseIntArray.put(R.id.event1Container, 1);
        sparseIntArray.put(R.id.rvNetworkList, 2);
        sparseIntArray.put(R.id.event5Container, 3);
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
            // True between invalidateAll and the next executeBindings; all three use this lock, so
            // the read sees the latest write.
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
        return true;
    }

    public FragmentNetworkBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Size 4 is the root plus three mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private FragmentNetworkBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base order is container 1, container 5, list, so the slots are read as 1, 3, 2.
        super(dataBindingComponent, view, 0, (StkEvent1Container) bindings[1], (StkEvent5Container) bindings[3], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
