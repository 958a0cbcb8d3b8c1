// Stand-in for the AMap location SDK's fix (the SDK is not served): an error code (0 = located)
// and the city found for the fix.
package com.amap.api.location;

public class AMapLocation {
    /** No last known location on any enabled provider. */
    public static final int ERROR_CODE_NO_FIX = 12;

    private final int errorCode;
    private final String city;

    public AMapLocation(int errorCode, String city) {
        this.errorCode = errorCode;
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }
}
