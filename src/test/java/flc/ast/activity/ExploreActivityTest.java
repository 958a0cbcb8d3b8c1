/*
 * Drives the ping screen: a host and option string, a start button whose work runs behind a
 * loading dialog, then the output text, the host history, clear, history taps and share. The
 * @Before method clears the store and builds a fresh activity, and the tests share it through the
 * activity and b fields. assertRefused covers the input checks that stop a ping from starting.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import flc.ast.TestFields;
import flc.ast.TestWait;
import flc.ast.databinding.ActivityExploreBinding;

import hfqz.mkxj.sjdcp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import recording.RecordStore;

@RunWith(RobolectricTestRunner.class)
public class ExploreActivityTest {

    private ExploreActivity activity;
    private ActivityExploreBinding b;

    @Before
    public void start() throws Exception {
        // The store is cleared before the activity is built, so its history list starts empty.
        RecordStore.prefs.sp.edit().clear().commit();
        activity = Robolectric.buildActivity(ExploreActivity.class).setup().get();
        b = TestFields.binding(activity);
    }

    @Test
    public void pingWithOptionsShowsOutputKeepsHistoryAndShares() {
        assertEquals(View.GONE, b.rvExploreRecord.getVisibility());
        b.etExploreHost.setText("127.0.0.1");
        // The options "-c 1" send a single packet, so the output is expected to report "1 packets
        // transmitted".
        b.etExploreArgument.setText("-c 1");
        b.tvStart.performClick();
        // ping runs off the main thread: the click returns with the loading dialog up
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog closing is the signal that the background ping has written its output.
        TestWait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        String result = b.tvExploreResult.getText().toString();
        assertTrue(result, result.contains("1 packets transmitted"));
        // Only the host goes into history; the options are not stored.
        assertEquals(Arrays.asList("127.0.0.1"), RecordStore.getExploreRecords());
        assertEquals(View.VISIBLE, b.rvExploreRecord.getVisibility());

        // Clear empties the output but keeps the history, whose row tap below refills the host.
        b.tvClear.performClick();
        assertEquals("", b.tvExploreResult.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        b.rvExploreRecord.getChildAt(0).performClick();
        assertEquals("127.0.0.1", b.etExploreHost.getText().toString());

        // Share starts nothing while the output is empty; once the text is back, the shared text
        // is the trimmed output.
        b.ivExploreShare.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        b.tvExploreResult.setText(result);
        b.ivExploreShare.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(result.trim(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Each check sets both inputs, clicks start, and expects the given message as a toast. Toasts
     * are then reset so the next check cannot pass on an earlier toast.
     */
    private void assertRefused(String host, String options, int message) {
        b.etExploreHost.setText(host);
        b.etExploreArgument.setText(options);
        b.tvStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast(activity.getString(message), android.R.id.message));
        ShadowToast.reset();
    }

    @Test
    public void emptyHostOptionLikeHostOrEmptyOptionsAreRefused() {
        assertRefused("", "-c 1", R.string.please_input_domain_ip);
        // A host that starts with a dash after trimming, like " -c", is refused with the same
        // message as an empty host.
        assertRefused(" -c", "-c 1", R.string.please_input_domain_ip);
        assertRefused("127.0.0.1", "", R.string.please_input_explore_argument);
        assertNull(RecordStore.getExploreRecords());
        assertEquals("", b.tvExploreResult.getText().toString());
    }
}
