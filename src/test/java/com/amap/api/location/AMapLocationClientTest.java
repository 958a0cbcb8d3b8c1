package com.amap.api.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AMapLocationClientTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final List<AMapLocation> reports = new ArrayList<>();

    private AMapLocationClient start() {
        AMapLocationClient client = new AMapLocationClient(app);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(3000);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            reports.add(location);
        });
        return client;
    }

    @Test
    public void reportsCityOfLastKnownLocationEachIntervalUntilStopped() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setLocality("北京市");
        AMapLocationClient client = start();
        shadowOf(client.geocoder).setFromLocation(Collections.singletonList(address));

        client.startLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, reports.size());
        assertEquals(0, reports.get(0).getErrorCode());
        assertEquals("北京市", reports.get(0).getCity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(2, reports.size());

        client.stopLocation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertEquals(2, reports.size());
    }

    @Test
    public void reportsErrorWithoutLocation() {
        start().startLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(0, reports.get(0).getErrorCode());
    }
}
