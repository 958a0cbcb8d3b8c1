/*
 * Opens each tool screen that has a back icon and checks two things: the icon is wired to
 * ActivityClickListener, and clicking it finishes the screen. One helper does the work for all
 * eight screens, each paired with the id of its own back view.
 */
package app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import flc.ast.activity.AddDebugActivity;
import flc.ast.activity.DebugActivity;
import flc.ast.activity.ExploreActivity;
import flc.ast.activity.MtrActivity;
import flc.ast.activity.PortScanActivity;
import flc.ast.activity.QrCreateActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TracerouteActivity;

import hfqz.mkxj.sjdcp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityClickListenerTest {

    /**
     * setup() takes the activity through create, start and resume, so its layout and click
     * listeners exist before the view lookup. The simple class name labels any failure.
     */
    private static void backLeaves(Class<? extends Activity> screen, int backId) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        View back = activity.findViewById(backId);
        assertTrue(screen.getSimpleName(), shadowOf(back).getOnClickListener() instanceof ActivityClickListener);
        // isFinishing turns true once finish has been called, and that is the only effect checked.
        back.performClick();
        assertTrue(screen.getSimpleName(), activity.isFinishing());
    }

    @Test
    public void backButtonsLeaveTheirScreens() {
        backLeaves(AddDebugActivity.class, R.id.ivAddDebugBack);
        backLeaves(DebugActivity.class, R.id.ivDebugBack);
        backLeaves(ExploreActivity.class, R.id.ivExploreBack);
        backLeaves(MtrActivity.class, R.id.ivMtrBack);
        backLeaves(PortScanActivity.class, R.id.ivPortBack);
        backLeaves(QrCreateActivity.class, R.id.ivQrBack);
        backLeaves(SettingActivity.class, R.id.ivSettingBack);
        backLeaves(TracerouteActivity.class, R.id.ivTracerouteBack);
    }
}
