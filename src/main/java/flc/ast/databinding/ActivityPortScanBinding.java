/*
 * Keeps the port scan screen's three inputs, result text, start label, back icon and container as
 * final fields. The subclass constructor sets them once and passes its local field count on to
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
 * View handles for the port scan screen, set once in the constructor in this parameter order.
 */
public abstract class ActivityPortScanBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEndPort;
    @NonNull
    public final EditText etPortHost;
    @NonNull
    public final EditText etStartPort;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivPortBack;
    @NonNull
    public final TextView tvPortResult;
    @NonNull
    public final TextView tvStart;

    /**
     * Three EditText parameters come in the order end port, host, start port. The subclass
     * supplies slots 5, 3 and 4 for them, and an argument in the wrong place would still compile
     * and run with the inputs swapped.
     */
    public ActivityPortScanBinding(Object bindingComponent, View view, int localFieldCount, EditText etEndPort, EditText etPortHost, EditText etStartPort, StkEvent1Container event1Container, ImageView ivPortBack, TextView tvPortResult, TextView tvStart) {
        super(bindingComponent, view, localFieldCount);
        this.etEndPort = etEndPort;
        this.etPortHost = etPortHost;
        this.etStartPort = etStartPort;
        this.event1Container = event1Container;
        this.ivPortBack = ivPortBack;
        this.tvPortResult = tvPortResult;
        this.tvStart = tvStart;
    }
}
