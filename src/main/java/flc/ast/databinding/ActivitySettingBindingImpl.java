/*
 * Binds the settings layout to ActivitySettingBinding: two ids map to slots 1 and 2, mapBindings
 * returns a three-slot array with the root at 0, and the private constructor passes the back icon
 * and version text up. No variables are bound, so only mDirtyFlags changes.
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
import androidx.databinding.ViewDataBinding;

import hfqz.mkxj.sjdcp.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    /**
     * Set to -1 by the constructor, to 1 by invalidateAll and to 0 by executeBindings.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root uses slot 0; the two ids use slots 1 and 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivSettingBack, 1);
        sparseIntArray.put(R.id.tvVersion, 2);
    }

    /**
     * Nothing to bind, so only the flag is reset.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 slots: root, back icon and version text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Here slot order and parameter order agree: slot 1 then slot 2.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Schedules the first pass of executeBindings.
        invalidateAll();
    }
}
