/*
 * Binds the add-debug screen layout, which has no data variables. A static table maps view ids to
 * slots, mapBindings fills the slot array from the inflated root, and the constructor hands those
 * views to ActivityAddDebugBinding. Binding state is a single dirty-flag word: invalidateAll sets
 * it and requests a rebind, and executeBindings only clears it, because there are no expressions
 * to evaluate.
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

import hfqz.mkxj.sjdcp.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityAddDebugBindingImpl extends ActivityAddDebugBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so the ten ids here take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddDebugBack, 1);
        sViewsWithIds.put(R.id.tvAddDebugTitle, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.ivNameClear, 5);
        sViewsWithIds.put(R.id.etHost, 6);
        sViewsWithIds.put(R.id.ivHostClear, 7);
        sViewsWithIds.put(R.id.etPort, 8);
        sViewsWithIds.put(R.id.ivPortClear, 9);
        sViewsWithIds.put(R.id.tvAddDebugSave, 10);
    }

    public ActivityAddDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root in slot 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityAddDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityAddDebugBinding's parameter order, not slot order: slots 6, 4,
        // 8, 3, 1, 7, 5, 9, 10, 2. Each cast must match the view in the layout, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[8]
            , (StkEvent1Container) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags hold all ones after field initialization, and the constructor's invalidateAll
            // sets them to 1. This stays true until executeBindings sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
