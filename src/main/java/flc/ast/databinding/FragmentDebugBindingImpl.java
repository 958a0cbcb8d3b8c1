/*
 * Binds the debug fragment's views. Twelve IDs take slots 1–12: two event containers, a weather
 * panel (tvCity, ivWeather, tvTemperature, tvWeather, tvHumidness, tvWindSpeed) and four TCP/UDP
 * server and client rows, with the root FrameLayout at slot 0. The private constructor casts each
 * slot to its widget type and passes them to the base binding in that constructor's order. No
 * variables or observable fields exist, so a binding pass only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfqz.mkxj.sjdcp.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentDebugBindingImpl extends FragmentDebugBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must stay unique and below the count given to mapBindings; the second event
        // container is last, at 12.
        sparseIntArray.put(R.id.event1Container, 1);
        sparseIntArray.put(R.id.tvCity, 2);
        sparseIntArray.put(R.id.ivWeather, 3);
        sparseIntArray.put(R.id.tvTemperature, 4);
        sparseIntArray.put(R.id.tvWeather, 5);
        sparseIntArray.put(R.id.tvHumidness, 6);
        sparseIntArray.put(R.id.tvWindSpeed, 7);
        sparseIntArray.put(R.id.rlTcpServer, 8);
        sparseIntArray.put(R.id.rlTcpClient, 9);
        sparseIntArray.put(R.id.rlUdpServer, 10);
        sparseIntArray.put(R.id.rlUdpClient, 11);
        sparseIntArray.put(R.id.event5Container, 12);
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
        // Returns false because no observable fields are tracked, so no change schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public FragmentDebugBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 13 = root slot plus the twelve mapped IDs.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, sViewsWithIds));
    }

    private FragmentDebugBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Order differs from the table: rows go TCP client (9), TCP server (8), UDP client (11),
        // UDP server (10), and the text views follow as slots 2, 6, 4, 5, 7.
        super(dataBindingComponent, view, 0, (StkEvent1Container) bindings[1], (StkEvent5Container) bindings[12], (ImageView) bindings[3], (RelativeLayout) bindings[9], (RelativeLayout) bindings[8], (RelativeLayout) bindings[11], (RelativeLayout) bindings[10], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7]);
        // Starts fully dirty; invalidateAll just below resets the flag to 1 and requests the pass.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
