/*
 * Binds the web-contrast layout. The static table gives 32 view IDs slots 1–32, mapBindings
 * gathers them with the root LinearLayout at slot 0 into a 33-element array, and the private
 * constructor casts the slots and hands them to the base binding. Twenty-eight of the IDs form
 * seven numbered groups of four text views named Dd, Jd, Tm and Xm. No variables or observable
 * fields are bound, so executeBindings only clears the flag that invalidateAll sets before
 * requestRebind schedules a pass.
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

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityWebContrastBindingImpl extends ActivityWebContrastBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1–4 are the back icon, share icon, event container and execute label; from slot 5
        // on, group n (1–7) takes slots 4n+1 to 4n+4 in the order Dd, Jd, Tm, Xm, so group 3 uses
        // 13–16 and group 7 ends at 32.
        sparseIntArray.put(R.id.ivWebContrastBack, 1);
        sparseIntArray.put(R.id.ivWebContrasthare, 2);
        sparseIntArray.put(R.id.event1Container, 3);
        sparseIntArray.put(R.id.tvExecute, 4);
        sparseIntArray.put(R.id.tvDdText1, 5);
        sparseIntArray.put(R.id.tvJdText1, 6);
        sparseIntArray.put(R.id.tvTmText1, 7);
        sparseIntArray.put(R.id.tvXmText1, 8);
        sparseIntArray.put(R.id.tvDdText2, 9);
        sparseIntArray.put(R.id.tvJdText2, 10);
        sparseIntArray.put(R.id.tvTmText2, 11);
        sparseIntArray.put(R.id.tvXmText2, 12);
        sparseIntArray.put(R.id.tvDdText3, 13);
        sparseIntArray.put(R.id.tvJdText3, 14);
        sparseIntArray.put(R.id.tvTmText3, 15);
        sparseIntArray.put(R.id.tvXmText3, 16);
        sparseIntArray.put(R.id.tvDdText4, 17);
        sparseIntArray.put(R.id.tvJdText4, 18);
        sparseIntArray.put(R.id.tvTmText4, 19);
        sparseIntArray.put(R.id.tvXmText4, 20);
        sparseIntArray.put(R.id.tvDdText5, 21);
        sparseIntArray.put(R.id.tvJdText5, 22);
        sparseIntArray.put(R.id.tvTmText5, 23);
        sparseIntArray.put(R.id.tvXmText5, 24);
        sparseIntArray.put(R.id.tvDdText6, 25);
        sparseIntArray.put(R.id.tvJdText6, 26);
        sparseIntArray.put(R.id.tvTmText6, 27);
        sparseIntArray.put(R.id.tvXmText6, 28);
        sparseIntArray.put(R.id.tvDdText7, 29);
        sparseIntArray.put(R.id.tvJdText7, 30);
        sparseIntArray.put(R.id.tvTmText7, 31);
        sparseIntArray.put(R.id.tvXmText7, 32);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated; clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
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

    public ActivityWebContrastBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 33 is the highest slot (32) plus one for the root; adding a view needs both a new table
        // entry and a larger count here.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 33, null, sViewsWithIds));
    }

    private ActivityWebContrastBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments are grouped by column, not slot: 3, 1, 2, then the Dd slots 5, 9, …, 29, then
        // slot 4, then Jd 6…30, Tm 7…31 and Xm 8…32; renumbering the table means changing these
        // indexes too.
        super(dataBindingComponent, view, 0, (StkEvent1Container) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[21], (TextView) bindings[25], (TextView) bindings[29], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[22], (TextView) bindings[26], (TextView) bindings[30], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[23], (TextView) bindings[27], (TextView) bindings[31], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[28], (TextView) bindings[32]);
        // All bits start dirty; invalidateAll below narrows the flag to 1 and requests the pass.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Links this binding to the root view before the first pass is requested.
        setRootTag(view);
        invalidateAll();
    }
}
