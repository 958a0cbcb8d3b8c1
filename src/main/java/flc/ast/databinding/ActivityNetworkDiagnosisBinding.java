/*
 * Keeps the network diagnosis screen's host input, result text, start label, back icon and
 * container as final fields. The subclass sets them once and passes its local field count on to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * View handles for the network diagnosis screen, set once in the constructor in this parameter order.
 */
public abstract class ActivityNetworkDiagnosisBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDiagnosisHost;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivDiagnosisBack;
    @NonNull
    public final TextView tvDiagnosisResult;
    @NonNull
    public final TextView tvStart;

    /**
     * The subclass passes 0 for localFieldCount. It must keep this argument order, because
     * tvDiagnosisResult and tvStart are both TextView, and swapping them would compile and run but
     * exchange the two views.
     */
    public ActivityNetworkDiagnosisBinding(Object bindingComponent, View view, int localFieldCount, EditText etDiagnosisHost, StkEvent1Container event1Container, ImageView ivDiagnosisBack, TextView tvDiagnosisResult, TextView tvStart) {
        super(bindingComponent, view, localFieldCount);
        this.etDiagnosisHost = etDiagnosisHost;
        this.event1Container = event1Container;
        this.ivDiagnosisBack = ivDiagnosisBack;
        this.tvDiagnosisResult = tvDiagnosisResult;
        this.tvStart = tvStart;
    }
}
