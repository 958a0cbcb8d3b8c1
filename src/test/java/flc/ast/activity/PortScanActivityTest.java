/*
 * Checks the port scan screen: a host plus first and last port, a background scan, and a result
 * that lists the open ports under a heading or shows no_open_port. The test opens its own listener
 * on loopback, so exactly one port in the scanned range is known to be open. Bad input is checked
 * as toasts with an empty result.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import flc.ast.TestWait;
import flc.ast.databinding.ActivityPortScanBinding;

import hfqz.mkxj.sjdcp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class PortScanActivityTest {

    /**
     * Each call builds a fresh screen, fills the three fields, clicks start, and idles the looper
     * so any refusal toast is posted.
     */
    private static ActivityPortScanBinding start(String host, String first, String last) {
        PortScanActivity activity = Robolectric.buildActivity(PortScanActivity.class).setup().get();
        ActivityPortScanBinding b = DataBindingUtil.findBinding(activity.findViewById(R.id.tvStart));
        b.etPortHost.setText(host);
        b.etStartPort.setText(first);
        b.etEndPort.setText(last);
        b.tvStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return b;
    }

    private static boolean listening(int port) {
        // Tries a connection with a 300 ms timeout; true means something on that port accepted it.
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 300);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Test
    public void onlyTheListeningPortIsListed() throws Exception {
        // a port of our own whose next port nothing listens on
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        // A new ephemeral port is picked until the port after it refuses connections. For example,
        // a listener on 50000 is kept only if 50001 is closed, so the range holds one open port.
        while (listening(server.getLocalPort() + 1)) {
            server.close();
            server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        }
        int port = server.getLocalPort();
        try {
            ActivityPortScanBinding b = start("127.0.0.1", String.valueOf(port), String.valueOf(port + 1));
            TestWait.until(() -> b.tvPortResult.length() > 0);
            // The result is the heading followed by the one listening port.
            assertEquals("Open ports on 127.0.0.1:\n" + port, b.tvPortResult.getText().toString());
        } finally {
            // Closing in finally frees the port even when the assertion fails.
            server.close();
        }
        // The listener is now closed, so scanning that single port (first equal to last is
        // accepted) is expected to find nothing.
        ActivityPortScanBinding b = start("127.0.0.1", String.valueOf(port), String.valueOf(port));
        TestWait.until(() -> b.tvPortResult.length() > 0);
        assertEquals(b.getRoot().getContext().getString(R.string.no_open_port), b.tvPortResult.getText().toString());
    }

    @Test
    public void emptyHostAndBadRangesAreRefused() {
        // The messages are literal strings and are compared with the toast text.
        String host = "Please enter a host name or address";
        String range = "Please enter ports from 1 to 65535, the first not above the last";
        // The cases are: an empty host; 0, below the minimum of 1; 9 to 3, where the first is
        // above the last; 65536, above the maximum; and "x", which is not a number.
        String[][] cases = {{"", "1", "2", host}, {"127.0.0.1", "0", "2", range},
                {"127.0.0.1", "9", "3", range}, {"127.0.0.1", "1", "65536", range}, {"127.0.0.1", "x", "3", range}};
        for (String[] c : cases) {
            // Toasts are reset for each case, so one case's toast cannot satisfy the next.
            ShadowToast.reset();
            ActivityPortScanBinding b = start(c[0], c[1], c[2]);
            assertTrue(c[1] + "-" + c[2], ShadowToast.showedCustomToast(c[3], android.R.id.message));
            assertEquals("", b.tvPortResult.getText().toString());
        }
    }
}
