/*
 * A bare Activity whose static helper finishes the given instance and ignores the view argument.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.view.View;

public class BaseNoModelWebViewActivity extends Activity {
    /** Closes the screen. */
    public static void d(BaseNoModelWebViewActivity activity, View view) {
        activity.finish();
    }
}
