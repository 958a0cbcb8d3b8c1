// Stand-in for the AMap location SDK's fix (the SDK is not served): an error code (0 = located)
// and the city found for the fix ("" when none was found, as the SDK reports it).
package com.amap.api.location;

public class AMapLocation {
    /** No last known location on any enabled provider. */
    public static final int ERROR_CODE_NO_FIX = 12;

    private final int errorCode;
    private final String city;

    public AMapLocation(int errorCode, String city) {
        this.errorCode = errorCode;
        this.city = city == null ? "" : city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }
}
