/*
 * An activity with no setup of its own; its only code is a static helper d taking the activity and
 * a view.
 */
package com.valtaza.camera.kit.height;

import android.app.Activity;
import android.view.View;

public class AltimeterRetActivity extends Activity {
    /** Closes the screen. */
    public static void d(AltimeterRetActivity activity, View view) {
        activity.finish();
    }
}
