/*
 * A plain Dialog with a static helper that dismisses the given instance and ignores the view it is
 * passed.
 */
package stark.common.basic.agreement;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AgreementDialog extends Dialog {
    public AgreementDialog(Context context) {
        super(context);
    }

    /** Closes the dialog. */
    public static void a(AgreementDialog dialog, View view) {
        dialog.dismiss();
    }
}
