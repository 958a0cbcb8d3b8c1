// Stand-in for the AMap location SDK's client (the SDK is not served). startLocation() reads the
// last known location from android.location.LocationManager and its city from
// android.location.Geocoder, and reports an AMapLocation (code 0 and the city, or
// ERROR_CODE_NO_FIX) to the listener on the main thread every interval until stopLocation().
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    final Geocoder geocoder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = locate();
            if (listener != null) listener.onLocationChanged(location);
            handler.postDelayed(this, option.interval);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.geocoder = new Geocoder(this.context);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopLocation() {
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    @SuppressLint("MissingPermission")
    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            // Only the last known location of each enabled provider is read and no new fix is ever
            // requested, unlike the AMap SDK, which locates actively; a device with no cached
            // location gets ERROR_CODE_NO_FIX on every tick.
            for (String provider : manager.getProviders(true)) {
                fix = manager.getLastKnownLocation(provider);
                if (fix != null) break;
            }
        } catch (SecurityException ignored) {
        }
        if (fix == null) return new AMapLocation(AMapLocation.ERROR_CODE_NO_FIX, null);
        String city = null;
        if (option.needAddress) {
            try {
                List<Address> list = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (list != null && !list.isEmpty()) city = list.get(0).getLocality();
            } catch (IOException ignored) {
            }
        }
        return new AMapLocation(0, city);
    }
}
