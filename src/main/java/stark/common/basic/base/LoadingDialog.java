/*
 * Creates one non-cancellable ProgressDialog on the first show and reuses it, replacing its
 * message on each later call.
 */
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A screen's one loading dialog, showing the latest message.
 */
public final class LoadingDialog {
    private ProgressDialog dialog;

    public void show(Context context, String msg) {
        if (dialog == null) {
            // The context from the first show is kept for every later show.
            dialog = new ProgressDialog(context);
            dialog.setCancelable(false);
        }
        dialog.setMessage(msg);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
