package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import flc.ast.TestFields;
import flc.ast.MainActivity;
import flc.ast.TestWait;
import flc.ast.activity.DebugActivity;
import flc.ast.databinding.ActivityDebugBinding;
import flc.ast.databinding.FragmentDebugBinding;

import hfqz.mkxj.sjdcp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import recording.RecordStore;
import standin.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class DebugFragmentTest extends ServerTest {

    /**
     * Used for system services and for reading string resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity host;
    private DebugFragment fragment;
    private FragmentDebugBinding b;

    @Before
    public void open() throws Exception {
        RecordStore.prefs.sp.edit().clear().commit();
        // Grants fine location before the activity is built, so the fragment can read the fix set
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.tvTabDebug).performClick();
        // Index 1 in the fragment manager is the fragment shown after the debug tab is tapped.
        fragment = (DebugFragment) host.getSupportFragmentManager().getFragments().get(1);
        b = TestFields.binding(fragment);
    }

    /** The city the geocoder finds for the fix, on the fragment's running location client. */
    private void geocodedCity(String city) throws Exception {
        // Builds the Address the shadow geocoder will return for the fix; its locality is the city
        // name.
        Address address = new Address(Locale.CHINA);
        address.setLocality(city);
        // Reaches the "geocoder" field of the fragment's "client" object through TestFields.
        Geocoder geocoder = TestFields.get(TestFields.get(fragment, "client"), "geocoder");
        // No city means an empty result list, so the lookup finds nothing.
        shadowOf(geocoder).setFromLocation(city == null ? Collections.emptyList() : Collections.singletonList(address));
    }

    @Test
    public void eachRowOpensItsKindAndAnEmptyKindShowsNoData() throws Exception {
        View[] rows = {b.rlTcpServer, b.rlTcpClient, b.rlUdpServer, b.rlUdpClient};
        int[] titles = {R.string.tcp_server, R.string.tcp_client, R.string.udp_server, R.string.udp_client};
        // Each row starts DebugActivity; that intent is then used to build the screen, so its
        // extras decide which kind and title it shows.
        for (int i = 0; i < 4; i++) {
            rows[i].performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(DebugActivity.class.getName(), started.getComponent().getClassName());
            DebugActivity screen = Robolectric.buildActivity(DebugActivity.class, started).setup().get();
            ActivityDebugBinding d = TestFields.binding(screen);
            assertEquals(app.getString(titles[i]), d.tvDebugTitle.getText().toString());
            // With cleared preferences every kind's list is empty, so the no-data view shows.
            assertEquals(View.VISIBLE, d.llDebugNoData.getVisibility());
        }
    }

    @Test
    public void weatherOfTheLocatedCityIsShown() throws Exception {
        geocodedCity("北京市");
        // Lets the location client's lookups scheduled on the main looper run, for up to 3 s of
        // looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The weather reply arrives off the main thread, so the test polls until the weather text
        // is set.
        TestWait.until(() -> b.tvWeather.length() > 0);

        assertEquals("北京市", b.tvCity.getText().toString());
        assertEquals("晴", b.tvWeather.getText().toString());
        assertEquals("12", b.tvTemperature.getText().toString());
        assertEquals(app.getString(R.string.humidness) + "40", b.tvHumidity.getText().toString());
        assertEquals(app.getString(R.string.wind_speed) + "北风3级", b.tvWind.getText().toString());
        assertEquals(R.drawable.a1, shadowOf(b.ivWeather.getDrawable()).getCreatedFromResId());
        // A success toast and a closed loading dialog mark the end of locating.
        assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.get_location_suc), android.R.id.message));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutCityLocationKeepsTryingAndNothingIsFilled() throws Exception {
        geocodedCity(null);
        // Seven seconds of looper time with no city fill nothing, and the loading dialog stays up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("", b.tvCity.getText().toString());
        assertEquals("", b.tvWeather.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Once the geocoder returns a city, a later attempt within 3 s picks it up and fills the
        // city, then the weather.
        geocodedCity("上海");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("上海", b.tvCity.getText().toString());
        TestWait.until(() -> b.tvWeather.length() > 0);
    }
}
