package stark.common.basic.utils;

import java.util.regex.Pattern;

/**
 * Subnet figures of an IPv4 address.
 */
public class IpUtil {
    private static final Pattern IPV4 = Pattern.compile("(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}");

    public static class IpMaskInfo {
        public String mask = "";
        public String startIp = "";
        public String broadcastIp = "";
        public String firstUseIp = "";
        public String lastUseIp = "";
        public long usableIpCount;
    }

    /**
     * The subnet of a dotted IPv4 address under a prefix length of 0..32; for anything else every
     * field is empty and the count 0.
     */
    public static IpMaskInfo ipMask(String ip, int prefixLength) {
        IpMaskInfo info = new IpMaskInfo();
        if (ip == null || !IPV4.matcher(ip).matches()) {
            return info;
        }
        long address = 0;
        for (String part : ip.split("\\.")) {
            address = (address << 8) | Long.parseLong(part);
        }
        long size = 1L << (32 - prefixLength);
        long mask = 0xFFFFFFFFL & ~(size - 1);
        long start = address & mask;
        long broadcast = start + size - 1;
        // A /31 or /32 has no network and broadcast addresses to spare: all of it is usable.
        boolean spare = size > 2;
        info.mask = toDotted(mask);
        info.startIp = toDotted(start);
        info.broadcastIp = toDotted(broadcast);
        info.firstUseIp = toDotted(spare ? start + 1 : start);
        info.lastUseIp = toDotted(spare ? broadcast - 1 : broadcast);
        info.usableIpCount = spare ? size - 2 : size;
        return info;
    }

    private static String toDotted(long address) {
        return ((address >> 24) & 0xFF) + "." + ((address >> 16) & 0xFF) + "." + ((address >> 8) & 0xFF) + "." + (address & 0xFF);
    }
}
