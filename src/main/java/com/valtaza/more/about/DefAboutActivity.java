/*
 * An activity whose only code is a static helper d taking the activity and a view.
 */
package com.valtaza.more.about;

import android.app.Activity;
import android.view.View;

public class DefAboutActivity extends Activity {
    /** Closes the screen. */
    public static void d(DefAboutActivity activity, View view) {
        activity.finish();
    }
}
