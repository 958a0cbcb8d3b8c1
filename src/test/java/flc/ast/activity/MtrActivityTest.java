/*
 * Drives the MTR screen: a trimmed host, a background trace behind a loading dialog, result rows
 * with hop number, address, loss and time, and a host history kept in RecordStore and shown in
 * rvRecordList. The binding is found through DataBindingUtil from a view rather than read from a
 * field.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import flc.ast.TestWait;
import flc.ast.databinding.ActivityMtrBinding;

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
public class MtrActivityTest {

    @Before
    public void clearHistory() {
        // Both tests depend on the history being empty or seeded by the test itself.
        RecordStore.prefs.sp.edit().clear().commit();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void mtrToLoopbackListsHopWithoutLossAndJoinsHistory() {
        RecordStore.saveMtrRecords(new ArrayList<>(Arrays.asList("a.test", "127.0.0.1")));
        MtrActivity activity = Robolectric.buildActivity(MtrActivity.class).setup().get();
        ActivityMtrBinding b = DataBindingUtil.findBinding(activity.findViewById(R.id.tvStart));
        b.etUrl.setText(" 127.0.0.1 ");
        b.tvStart.performClick();
        TestWait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(1, b.rvMtr.getAdapter().getItemCount());
        View row = b.rvMtr.getChildAt(0);
        assertEquals("1", text(row, R.id.tvNumber));
        assertEquals("127.0.0.1", text(row, R.id.tvIp));
        assertEquals("loss 0%", text(row, R.id.tvLoss));
        // The time has two decimals with a dot or a comma, as the decimal separator depends on
        // locale, e.g. "0.05 ms".
        assertTrue(text(row, R.id.tvTime).matches("\\d+[.,]\\d\\d ms"));
        assertTrue(row.findViewById(R.id.ivStatus).isSelected());
        assertEquals(Arrays.asList("127.0.0.1", "a.test"), RecordStore.getMtrRecords());
        assertEquals(2, b.rvRecordList.getAdapter().getItemCount());
    }

    @Test
    public void emptyHostIsRefused() {
        MtrActivity activity = Robolectric.buildActivity(MtrActivity.class).setup().get();
        ActivityMtrBinding b = DataBindingUtil.findBinding(activity.findViewById(R.id.tvStart));
        // A host of spaces only counts as empty: a toast, no history written, and the history list
        // left hidden.
        b.etUrl.setText("  ");
        b.tvStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.please_input_url), android.R.id.message));
        assertNull(RecordStore.getMtrRecords());
        assertEquals(View.GONE, b.rvRecordList.getVisibility());
    }
}
