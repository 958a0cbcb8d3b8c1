/*
 * Runs trace route and MTR against the loopback address and checks what reaches the listeners and
 * on which thread. It then checks user-agent parsing on three browser strings and one string it
 * does not know. The network work runs off the main thread, so idleUntil drains the main looper
 * until a flag set by a callback turns true.
 */
package com.valtaza.nettool.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import useragent.UserAgentInfo;

@RunWith(RobolectricTestRunner.class)
public class NetToolBoxTest {

    /**
     * Polls every 10 ms for up to 30 s, running queued main-looper tasks each time so that
     * callbacks posted there fire. The final assert fails the test if the deadline passed first.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static boolean onMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Test
    public void traceToLoopbackReportsOneSuccessfulHop() throws Exception {
        List<TraceRouteInfo> hops = new ArrayList<>();
        // Slot 0 marks onFinish. Slot 1 starts true and is ANDed with each hop's thread check, so
        // a single hop delivered off the main thread turns it false.
        boolean[] finished = {false, true};
        NetToolBox.traceRoute(1, 40, "127.0.0.1", new TraceRouter.RouteListener() {
            public void onRouteReceived(TraceRouteInfo route) { hops.add(route); finished[1] &= onMain(); }
            public void onTimeout() { }
            public void onFinish() { finished[0] = true; }
        });
        idleUntil(() -> finished[0]);

        // Loopback is reached in a single hop, so exactly one successful route with that IP comes
        // back.
        assertEquals(1, hops.size());
        assertEquals("127.0.0.1", hops.get(0).getIp());
        assertTrue(hops.get(0).isSuccessful());
        assertTrue(finished[1]);
    }

    @Test
    public void mtrToLoopbackReportsHopWithoutLossThenEnd() throws Exception {
        List<Object> events = new ArrayList<>();
        boolean[] main = {true};
        NetToolBox.mtr("127.0.0.1", new IMtrListener() {
            public void onMtrInfo(MtrInfo info) { events.add(info); main[0] &= onMain(); }
            public void onFinish() { events.add("end"); main[0] &= onMain(); }
        });
        // Waits for the "end" marker that onFinish adds after the hop info.
        idleUntil(() -> events.contains("end"));

        // Two events means one MtrInfo and then the end marker, in that order.
        assertEquals(2, events.size());
        MtrInfo hop = (MtrInfo) events.get(0);
        assertEquals("127.0.0.1", hop.ip);
        // A loopback hop loses no packets and still measures a delay above zero.
        assertEquals(0, hop.getLossPercent());
        assertTrue(hop.delayTime > 0);
        assertTrue(main[0]);
    }

    /**
     * Compares os and browser with their versions joined by a space, so one failure message shows
     * both parts.
     */
    private static void assertUa(String ua, String device, String os, String osVersion, String browser, String browserVersion) {
        UserAgentInfo info = NetToolBox.getUaInfo(ua);
        assertEquals(device, info.deviceType);
        assertEquals(os + " " + osVersion, info.os + " " + info.osVersion);
        assertEquals(browser + " " + browserVersion, info.browser + " " + info.browserVersion);
    }

    @Test
    public void userAgentsAreRecognisedFromTheRulesFile() {
        assertUa("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36",
                "Desktop", "Windows", "10.0", "Chrome", "120.0.0.0");
        assertUa("Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.6099.144 Mobile Safari/537.36",
                "Mobile", "Android", "14", "Chrome", "120.0.6099.144");
        // The iOS version written 17_1 in the string comes back as 17.1.
        assertUa("Mozilla/5.0 (iPhone; CPU iPhone OS 17_1 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.1 Mobile/15E148 Safari/604.1",
                "Mobile", "iOS", "17.1", "Safari", "17.1");
        String u = UserAgentInfo.UNKNOWN;
        // A string matching no rule gives UNKNOWN for each of the five fields.
        assertUa("curl-like/1", u, u, u, u, u);
    }
}
