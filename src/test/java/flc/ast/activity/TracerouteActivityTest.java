/*
 * Tests the traceroute screen: a trace to the loopback address, which should give one reachable
 * hop and save the host, and the history chips, which fill the host field or delete themselves.
 * Saved preferences are cleared before each test, so the only history is what a test seeds or
 * produces.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import flc.ast.TestWait;
import flc.ast.databinding.ActivityTracerouteBinding;

import hfqz.mkxj.sjdcp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import recording.RecordStore;

@RunWith(RobolectricTestRunner.class)
public class TracerouteActivityTest {

    @Before
    public void clearHistory() {
        // Without this, records saved by one test would show up as history chips in the next.
        RecordStore.prefs.sp.edit().clear().commit();
    }

    /**
     * Reads the text of a TextView found by id inside a list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void traceToLoopbackListsOneHopAndSavesHost() {
        TracerouteActivity activity = Robolectric.buildActivity(TracerouteActivity.class).setup().get();
        // Gets the screen's binding from one of its bound views.
        ActivityTracerouteBinding b = DataBindingUtil.findBinding(activity.findViewById(R.id.tvStart));
        b.etUrl.setText("127.0.0.1");
        b.tvStart.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestWait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Lets the RecyclerViews lay out rows after the background trace has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(1, b.rvTrace.getAdapter().getItemCount());
        View row = b.rvTrace.getChildAt(0);
        assertEquals("1", text(row, R.id.tvNumber));
        assertEquals("127.0.0.1", text(row, R.id.tvIp));
        // The hop time has two decimals, with either a dot or a comma as separator depending on
        // the locale, e.g. "0.05 ms".
        assertTrue(text(row, R.id.tvTime).matches("\\d+[.,]\\d\\d ms"));
        // The status icon's selected state marks a hop that answered.
        assertTrue(row.findViewById(R.id.ivStatus).isSelected());
        assertEquals(Arrays.asList("127.0.0.1"), RecordStore.getTraceRecords());
        assertEquals(View.VISIBLE, b.rvRecordList.getVisibility());
    }

    @Test
    public void historyChipFillsHostDeleteRemovesItAndEmptyHostIsRefused() {
        // History is seeded before the activity is built so that it loads the two hosts on
        // creation.
        RecordStore.saveTraceRecords(new ArrayList<>(Arrays.asList("a.test", "b.test")));
        TracerouteActivity activity = Robolectric.buildActivity(TracerouteActivity.class).setup().get();
        ActivityTracerouteBinding b = DataBindingUtil.findBinding(activity.findViewById(R.id.tvStart));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Tapping the second chip copies its host, b.test, into the URL field.
        b.rvRecordList.getChildAt(1).performClick();
        assertEquals("b.test", b.etUrl.getText().toString());
        // On this screen the delete icon is visible on history rows, unlike the TCP ping history.
        View delete = b.rvRecordList.getChildAt(0).findViewById(R.id.ivRecordItemDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Deleting the first chip removes a.test from both the store and the list.
        assertEquals(Arrays.asList("b.test"), RecordStore.getTraceRecords());
        assertEquals(1, b.rvRecordList.getAdapter().getItemCount());

        // Clearing the field leaves the host empty, so start must show a toast and no dialog, and
        // must keep the screen open.
        b.ivUrlClear.performClick();
        b.tvStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.please_input_url), android.R.id.message));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
