/*
 * Binds the delete dialog. Two view IDs map to slots 1 and 2, the root RelativeLayout fills slot
 * 0, and the private constructor passes slots 1 and 2 to the base binding, which does not keep
 * them. With nothing to bind, the dirty flag only tracks whether invalidateAll has requested a
 * pass that executeBindings has not yet run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfqz.mkxj.sjdcp.R;

public class DialogDeleteBindingImpl extends DialogDeleteBinding {
    /**
     * Set to -1 by the constructor, 1 by invalidateAll and 0 by executeBindings, always under this
     * object's lock.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvDialogDeleteCancel, 1);
        sparseIntArray.put(R.id.tvDialogDeleteConfirm, 2);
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
        // No observable field is registered (localFieldCount is 0), so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public DialogDeleteBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Array size 3 covers the root plus the two mapped slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private DialogDeleteBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Cancel is slot 1 and confirm slot 2, matching the base constructor's parameter order.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
