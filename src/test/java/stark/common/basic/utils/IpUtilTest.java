/*
 * Checks the IPv4 subnet calculation: for a prefix length it gives the mask, network, broadcast,
 * first and last usable address and usable count, and input that is not a valid IPv4 address gives
 * empty strings and a count of 0.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IpUtilTest {

    private static void assertMask(IpUtil.IpMaskInfo info, String mask, String start, String broadcast,
                                   String first, String last, long count) {
        assertEquals(mask, info.mask);
        assertEquals(start, info.startIp);
        assertEquals(broadcast, info.broadcastIp);
        assertEquals(first, info.firstUseIp);
        assertEquals(last, info.lastUseIp);
        assertEquals(count, info.usableIpCount);
    }

    @Test
    public void subnetOfPrefix8And24() {
        // A /8 prefix leaves 24 host bits, so the usable count is 2^24 − 2 = 16777214, not
        // counting the network and broadcast addresses.
        assertMask(IpUtil.ipMask("10.20.30.40", 8), "255.0.0.0", "10.0.0.0", "10.255.255.255",
                "10.0.0.1", "10.255.255.254", 16777214);
        // A /24 prefix leaves 8 host bits: 256 − 2 = 254 usable addresses.
        assertMask(IpUtil.ipMask("192.168.1.77", 24), "255.255.255.0", "192.168.1.0", "192.168.1.255",
                "192.168.1.1", "192.168.1.254", 254);
    }

    @Test
    public void notIpv4GivesEmptyInfo() {
        // An IPv6 address, an empty string and an octet above 255 each give the empty result.
        assertMask(IpUtil.ipMask("::1", 8), "", "", "", "", "", 0);
        assertMask(IpUtil.ipMask("", 8), "", "", "", "", "", 0);
        assertMask(IpUtil.ipMask("1.2.3.256", 8), "", "", "", "", "", 0);
    }
}
