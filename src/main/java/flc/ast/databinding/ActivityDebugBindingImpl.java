/*
 * Binds the debug list layout, which has no data variables. The static table gives each view id a
 * slot, mapBindings collects the views from the inflated root into a six-slot array, and the
 * private constructor passes them to ActivityDebugBinding. A single dirty-flag word tracks pending
 * work: invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.view.SlideRecyclerView;

import hfqz.mkxj.sjdcp.R;

public class ActivityDebugBindingImpl extends ActivityDebugBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 stays free for the root view, and the ids take slots 1 to 5. R.id.tvDebugNoData
        // in slot 4 becomes the llDebugNoData field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDebugBack, 1);
        sViewsWithIds.put(R.id.tvDebugTitle, 2);
        sViewsWithIds.put(R.id.rvDebugList, 3);
        sViewsWithIds.put(R.id.tvDebugNoData, 4);
        sViewsWithIds.put(R.id.ivDebugAdd, 5);
    }

    public ActivityDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to ivDebugAdd, 1 to ivDebugBack, 3 to the list, 4 to the no-data text and 2
        // to the title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (SlideRecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view.
        // invalidateAll then queues the first binding pass.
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
        // After construction the flags hold 1, so this returns true until executeBindings resets
        // them to 0.
        synchronized(this) {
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
