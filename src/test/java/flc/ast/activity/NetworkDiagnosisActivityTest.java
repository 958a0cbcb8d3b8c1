/*
 * Checks the network diagnosis report, which is built in three parts. The first is a network line
 * taken from the ConnectivityManager's active network info, which each test sets through
 * Robolectric's shadow. The second lists the addresses of the trimmed host, and the third is ping
 * output when an address is found. diagnose builds a screen, runs it and waits for the report. The
 * empty-input case checks that nothing starts.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import flc.ast.TestWait;
import flc.ast.databinding.ActivityNetworkDiagnosisBinding;

import hfqz.mkxj.sjdcp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkDiagnosisActivityTest {

    private static String diagnose(String host) {
        NetworkDiagnosisActivity activity = Robolectric.buildActivity(NetworkDiagnosisActivity.class).setup().get();
        ActivityNetworkDiagnosisBinding b = DataBindingUtil.findBinding(activity.findViewById(R.id.tvStart));
        b.etDiagnosisHost.setText(host);
        b.tvStart.performClick();
        // This waits for the first non-empty result, so a report that must match exactly has to be
        // set in one piece.
        TestWait.until(() -> b.tvDiagnosisResult.length() > 0);
        // By the time the report is shown, the loading dialog is expected to be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return b.tvDiagnosisResult.getText().toString();
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Test
    public void reportHoldsNetworkAddressesAndPing() {
        // A connected Wi-Fi network is expected to produce the line "Network: connected (WIFI)".
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The spaces are trimmed, so the heading reads "Addresses of localhost".
        String report = diagnose(" localhost ");
        assertTrue(report, report.startsWith("Network: connected (WIFI)\nAddresses of localhost:\n127.0.0.1\nPing:\nPING 127.0.0.1"));
        assertTrue(report, report.contains("1 packets transmitted, 1 received"));
    }

    @Test
    public void noNetworkUnknownHostAndEmptyInput() {
        // No active network gives "not connected". An unknown host gives "No address found" and no
        // ping section.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        String report = diagnose("no-such-host.invalid");
        assertEquals("Network: not connected\nAddresses of no-such-host.invalid:\nNo address found", report);

        NetworkDiagnosisActivity activity = Robolectric.buildActivity(NetworkDiagnosisActivity.class).setup().get();
        // The dialog count is taken before the click, so the check can show that refused input
        // opens no loading dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.findViewById(R.id.tvStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.please_input_url), android.R.id.message));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
