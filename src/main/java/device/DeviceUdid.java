package device;

import com.blankj.utilcode.util.SPUtils;

import java.util.UUID;

/**
 * The device id sent with speech requests: made once, kept in the default SPUtils store.
 */
public class DeviceUdid {

    public static volatile String udid;

    /**
     * A new id (prefix + a UUID), stored under "KEY_UDID" and cached in {@link #udid}.
     */
    public static String generateUdid(String prefix) {
        udid = prefix + UUID.randomUUID();
        SPUtils.getInstance().put("KEY_UDID", udid);
        return udid;
    }
}
