/*
 * Boots the app under Robolectric with native graphics and a 360 by 640 dp mdpi screen, and points
 * it at a local server. The device gets location permission and a last GPS fix. Each tab is then
 * clicked in turn and given time for background work, and its whole window is drawn into a bitmap
 * and saved. The server and the api.host property are cleaned up in finally, so later runs start
 * fresh.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import hfqz.mkxj.sjdcp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import standin.StandInServer;

/**
 * The README's start command: runs the app in its host (Robolectric) with the stand-in server,
 * launches MainActivity, and writes a PNG of each tab to target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    @Test
    public void run() throws Exception {
        // Port 0 lets the system pick a free port, and url() gives the address the app reads from
        // api.host.
        StandInServer server = StandInServer.start(0);
        System.setProperty("api.host", server.url());
        try {
            // the host device: location allowed, a last known fix
            Context app = RuntimeEnvironment.getApplication();
            // The fine-location grant and the last known fix set below give the app a position to
            // work from.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(39.9);
            fix.setLongitude(116.4);
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            File dir = new File("target/screens");
            dir.mkdirs();
            // The tab ids and file names run in step, so names[i] becomes the PNG name for tab i.
            int[] tabs = {R.id.tvTabNetwork, R.id.tvTabDebug, R.id.tvTabTest};
            String[] names = {"1-tools", "2-debug", "3-meter"};
            for (int i = 0; i < tabs.length; i++) {
                activity.findViewById(tabs[i]).performClick();
                // The debug tab is second, and its geocoder is primed only after the click, once
                // its fragment exists.
                if (i == 1) {
                    geocodeHostFix(activity);
                }
                // Thirty rounds of a 100 ms sleep and 200 ms of looper time give threads about 3 s
                // of real time, and give posted work 6 s of clock time, before the shot.
                for (int s = 0; s < 30; s++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                }
                View decor = activity.getWindow().getDecorView();
                // The bitmap takes the decor view's laid-out size. At mdpi one dp is one pixel, so
                // the 360 by 640 dp screen bounds that size in pixels.
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                try (OutputStream out = new FileOutputStream(new File(dir, names[i] + ".png"))) {
                    // PNG is lossless, so the quality value of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("wrote target/screens/" + names[i] + ".png");
            }
        } finally {
            server.stop();
            System.clearProperty("api.host");
        }
    }

    /** The host's geocoder answers the fix with a city the stand-in server knows. */
    private static void geocodeHostFix(MainActivity activity) throws Exception {
        Address address = new Address(Locale.CHINA);
        address.setLocality("北京市");
        // The debug fragment is the second in the manager, matching the tab order.
        Fragment debug = activity.getSupportFragmentManager().getFragments().get(1);
        // TestFields reads the fragment's client field and then that object's geocoder field. The
        // shadow then answers location lookups with this one address.
        shadowOf((Geocoder) TestFields.get(TestFields.get(debug, "client"), "geocoder")).setFromLocation(Collections.singletonList(address));
    }
}
