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

public class ActivityDnsBindingImpl extends ActivityDnsBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views the screen reads take slots 1 to 10.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivDnsBack, 1);
        sparseIntArray.put(R.id.ivDnsShare, 2);
        sparseIntArray.put(R.id.container, 3);
        sparseIntArray.put(R.id.etDnsHost, 4);
        sparseIntArray.put(R.id.ivHostClear, 5);
        sparseIntArray.put(R.id.tvStart, 6);
        sparseIntArray.put(R.id.tvClear, 7);
        sparseIntArray.put(R.id.tvScan, 8);
        sparseIntArray.put(R.id.rvDnsRecord, 9);
        sparseIntArray.put(R.id.tvDnsResult, 10);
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
        return true;
    }

    public ActivityDnsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private ActivityDnsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (StkEvent1Container) bindings[3], (EditText) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5], (RecyclerView) bindings[9], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
