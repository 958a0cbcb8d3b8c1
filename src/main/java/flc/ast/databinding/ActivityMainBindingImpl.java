/*
 * Binds the main screen's layout to ActivityMainBinding. Five ids map to slots 1 to 5, mapBindings
 * collects the views into a six-slot array, and the private constructor passes them up before
 * forcing an initial invalidateAll. Only mDirtyFlags changes afterwards, because no variables or
 * fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfqz.mkxj.sjdcp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Zero means the views are up to date; the constructor sets -1 and invalidateAll sets 1.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views the screen reads take slots 1 to 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivSetting, 1);
        sparseIntArray.put(R.id.flContainer, 2);
        sparseIntArray.put(R.id.tvTabNetwork, 3);
        sparseIntArray.put(R.id.tvTabDebug, 4);
        sparseIntArray.put(R.id.tvTabTest, 5);
    }

    /**
     * Has no expressions to evaluate, so it just clears the flag under the lock.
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
        // Asks the library to schedule executeBindings. Until that run, hasPendingBindings reports
        // the flag set above as pending.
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

    public ActivityMainBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 6 slots are the five mapped ids at 1 to 5 and the root at 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The parent wants tvTabDebug (slot 4) before tvTabNetwork (slot 3), so the casts read
        // those slots out of order.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the root's tag was cleared.
        setRootTag(view);
        invalidateAll();
    }
}
