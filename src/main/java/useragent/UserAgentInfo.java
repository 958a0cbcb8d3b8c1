package useragent;

import androidx.annotation.Keep;

/**
 * What a user-agent string tells: the kind of device, the operating system and the browser, each
 * {@link #UNKNOWN} when the string does not say.
 */
@Keep
public class UserAgentInfo {
    public static final String UNKNOWN = "Unknown";

    public final String deviceType;
    public final String os;
    public final String osVersion;
    public final String browser;
    public final String browserVersion;

    public UserAgentInfo(String deviceType, String os, String osVersion, String browser, String browserVersion) {
        this.deviceType = deviceType;
        this.os = os;
        this.osVersion = osVersion;
        this.browser = browser;
        this.browserVersion = browserVersion;
    }
}
