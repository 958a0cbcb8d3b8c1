/*
 * Base binding for the delete dialog; it takes cancel and confirm labels but keeps neither, so
 * only the root view is reachable.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteBinding extends ViewDataBinding {
    public DialogDeleteBinding(Object bindingComponent, View view, int localFieldCount, TextView tvDialogDeleteCancel, TextView tvDialogDeleteConfirm) {
        super(bindingComponent, view, localFieldCount);
    }
}
