/*
 * Checks that the settings screen shows the version label: the activity is built through its full
 * lifecycle and the text of tvVersion is compared with a fixed string.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import hfqz.mkxj.sjdcp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void showsTheManifestVersion() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Version 1.0.0", ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());
    }
}
