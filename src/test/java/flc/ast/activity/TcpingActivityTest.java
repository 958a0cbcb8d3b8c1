/*
 * Drives the TCP ping screen: a two-round ping of the loopback address, then sharing the result
 * and going back, and a check of which empty field is refused first. Each test starts from empty
 * saved records, so the saved host list and the history rows come only from the run under test.
 * The ping rounds run off the main thread, so results are awaited by polling until the loading
 * dialog closes.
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
import flc.ast.databinding.ActivityTcpingBinding;

import hfqz.mkxj.sjdcp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import recording.RecordStore;

@RunWith(RobolectricTestRunner.class)
public class TcpingActivityTest {

    /**
     * Fresh for each test; built in start().
     */
    private TcpingActivity activity;
    private ActivityTcpingBinding b;

    @Before
    public void start() throws Exception {
        // Clears saved preferences before the activity is built, so it loads no old history and
        // getTcpingRecords() starts out null.
        RecordStore.prefs.sp.edit().clear().commit();
        activity = Robolectric.buildActivity(TcpingActivity.class).setup().get();
        // The activity's binding, fetched through TestFields.
        b = TestFields.binding(activity);
    }

    @Test
    public void countRunsGiveOneLineEachAndEndTheirPings() throws InterruptedException {
        // The port and count fields come pre-filled with 80 and 5; only the host has to be typed.
        assertEquals("80", b.etTcpingPort.getText().toString());
        assertEquals("5", b.etTcpingNum.getText().toString());
        b.etTcpingHost.setText("127.0.0.1");
        b.etTcpingNum.setText("2");
        b.tvStart.performClick();
        // the rounds run off the main thread: the click returns with the loading dialog up
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestWait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        // With a count of 2 the result holds exactly two lines, one per round.
        String[] lines = b.tvTcpingResult.getText().toString().split("\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].startsWith("PING 127.0.0.1"));
        assertTrue(lines[1], lines[1].startsWith("PING 127.0.0.1"));
        // each round's ping is ended once its line is read, well before its next reply (1 s)
        long deadline = System.currentTimeMillis() + 500;
        // Polls for up to 500 ms for this JVM's child processes to exit, checking every 10 ms, so
        // that the count below shows whether each round's ping was ended.
        while (ProcessHandle.current().children().anyMatch(ProcessHandle::isAlive) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertEquals(0, ProcessHandle.current().children().filter(ProcessHandle::isAlive).count());
        // A successful run saves its host once.
        assertEquals(Arrays.asList("127.0.0.1"), RecordStore.getTcpingRecords());
        assertEquals(1, b.rvTcpingRecord.getAdapter().getItemCount());
        // Idling the main looper lets the record list lay out its row, so getChildAt(0) is not
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        // History rows on this screen hide the delete icon.
        assertEquals(View.GONE, b.rvTcpingRecord.getChildAt(0).findViewById(R.id.ivRecordItemDelete).getVisibility());

        b.ivTcpingShare.performClick();
        // Sharing starts a chooser, and the send intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the displayed result with its surrounding whitespace trimmed.
        assertEquals(b.tvTcpingResult.getText().toString().trim(), send.getStringExtra(Intent.EXTRA_TEXT));
        b.ivTcpingBack.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Taps start, then idles the main looper so the toast gets posted, then checks that the toast
     * shows the given string resource.
     */
    private void assertRefused(int message) {
        b.tvStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast(activity.getString(message), android.R.id.message));
    }

    @Test
    public void emptyHostPortOrCountIsRefusedInThatOrder() {
        // Blanks the pre-filled port and count so that each step below can fill in just one more
        // field and get the next refusal.
        b.etTcpingPort.setText("");
        b.etTcpingNum.setText("");
        assertRefused(R.string.please_input_domain_ip);
        b.etTcpingHost.setText("127.0.0.1");
        assertRefused(R.string.please_input_tcp_port);
        b.etTcpingPort.setText("80");
        assertRefused(R.string.please_input_tcp_num);
        // A refused start saves no record and writes no result.
        assertNull(RecordStore.getTcpingRecords());
        assertEquals("", b.tvTcpingResult.getText().toString());
    }
}
