/*
 * Holds the sound-level meter tab's views, a circular progress view and six texts, as final
 * fields. The constructor sets them once, after ViewDataBinding has the component, root view and
 * local field count. The app's binding mapper builds the concrete subclass for fragment_test.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.king.view.circleprogressview.CircleProgressView;

/**
 * View handles for the sound-level meter tab, set once in the constructor in this parameter order.
 */
public abstract class FragmentTestBinding extends ViewDataBinding {
    /**
     * The only handle here that is not a TextView.
     */
    @NonNull
    public final CircleProgressView decibelProgress;
    /**
     * Average, maximum and minimum readings, each in its own text.
     */
    @NonNull
    public final TextView tvAverage;
    @NonNull
    public final TextView tvMax;
    @NonNull
    public final TextView tvMin;
    @NonNull
    public final TextView tvDecibel;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvStartMeasure;

    public FragmentTestBinding(Object bindingComponent, View view, int localFieldCount, CircleProgressView decibelProgress, TextView tvAverage, TextView tvMax, TextView tvMin, TextView tvDecibel, TextView tvTip, TextView tvStartMeasure) {
        super(bindingComponent, view, localFieldCount);
        this.decibelProgress = decibelProgress;
        this.tvAverage = tvAverage;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvDecibel = tvDecibel;
        this.tvTip = tvTip;
        this.tvStartMeasure = tvStartMeasure;
    }
}
