/*
 * A dialog built with the default dialog theme for the given context, plus a static helper b that
 * takes the dialog and a view.
 */
package com.valtaza.camera.kit.height;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AltimeterInputHeightDialog extends Dialog {
    public AltimeterInputHeightDialog(Context context) {
        super(context);
    }

    /** Closes the dialog. */
    public static void b(AltimeterInputHeightDialog dialog, View view) {
        dialog.dismiss();
    }
}
