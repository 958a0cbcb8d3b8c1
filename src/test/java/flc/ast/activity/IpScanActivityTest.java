package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import flc.ast.TestFields;
import flc.ast.TestWait;
import flc.ast.databinding.ActivityIpScanBinding;

import hfqz.mkxj.sjdcp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IpScanActivityTest {

    @Test
    public void traceListsTheHopWithItsStatusAndClearHidesTheList() throws Exception {
        IpScanActivity activity = Robolectric.buildActivity(IpScanActivity.class).setup().get();
        ActivityIpScanBinding b = TestFields.binding(activity);
        b.etIp.setText("127.0.0.1");
        b.tvStart.performClick();
        // The dialog is up as soon as the click returns, because the trace runs off the main
        // thread.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestWait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        // After the dialog closes, the clock is advanced so the RecyclerView lays out its row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(View.VISIBLE, b.rvIpScan.getVisibility());
        assertEquals(1, b.rvIpScan.getAdapter().getItemCount());
        View row = b.rvIpScan.getChildAt(0);
        assertEquals("127.0.0.1", ((TextView) row.findViewById(R.id.tvIp)).getText().toString());
        // The status icon's selected state is expected to be on for the reachable loopback hop.
        assertTrue(row.findViewById(R.id.ivStatus).isSelected());

        b.tvClear.performClick();
        assertEquals(View.GONE, b.rvIpScan.getVisibility());
        assertEquals("", b.etIp.getText().toString());
    }

    @Test
    public void emptyInputIsRefused() throws Exception {
        IpScanActivity activity = Robolectric.buildActivity(IpScanActivity.class).setup().get();
        ActivityIpScanBinding b = TestFields.binding(activity);
        b.tvStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.please_input_ip), android.R.id.message));
        // No dialog was ever shown, so the check on empty input runs before any background work
        // starts.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
