/*
 * A plain Dialog with a static helper that dismisses the given instance and ignores the view it is
 * passed.
 */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class GeneralEvtDialog extends Dialog {
    public GeneralEvtDialog(Context context) {
        super(context);
    }

    /** Closes the dialog. */
    public static void b(GeneralEvtDialog dialog, View view) {
        dialog.dismiss();
    }
}
