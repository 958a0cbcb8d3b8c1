/*
 * Binds the test fragment's views. A CircleProgressView and the labels tvDecibelTip, tvDecibelMin,
 * tvDecibelMax, tvDecibelAverage, tvDecibelNumber and tvStartMeasure take slots 1–7, with the root
 * FrameLayout at slot 0. The private constructor casts each slot and passes them to the base
 * binding. Since nothing is bound by expression, executeBindings only resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.king.view.circleprogressview.CircleProgressView;

import hfqz.mkxj.sjdcp.R;

public class FragmentTestBindingImpl extends FragmentTestBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvDecibelTip, 1);
        sparseIntArray.put(R.id.tvDecibelMin, 2);
        sparseIntArray.put(R.id.tvDecibelMax, 3);
        sparseIntArray.put(R.id.tvDecibelAverage, 4);
        sparseIntArray.put(R.id.myCpv, 5);
        sparseIntArray.put(R.id.tvDecibelNumber, 6);
        sparseIntArray.put(R.id.tvStartMeasure, 7);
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
        // requestRebind schedules a later executeBindings call, which here only sets the flag back
        // to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    public FragmentTestBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight slots: the root plus seven IDs.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private FragmentTestBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments run progress view (5), then average (4), max (3), min (2), number (6), tip (1)
        // and start label (7), following the base constructor rather than table order.
        super(dataBindingComponent, view, 0, (CircleProgressView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
