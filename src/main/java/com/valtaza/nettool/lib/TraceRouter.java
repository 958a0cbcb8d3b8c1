package com.valtaza.nettool.lib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;

import stark.common.basic.utils.RxUtil;

/**
 * Runs ping with a rising TTL on a background thread and reports each hop to the listener on the
 * main thread.
 */
@Keep
public class TraceRouter {

    private final static String TAG = "TraceRouter";
    /**
     * Per-hop limit in milliseconds, restarted before every ping.
     */
    private static final long TIMEOUT_TIME = 30000;

    private static final String FROM_PING = "From";
    private static final String SMALL_FROM_PING = "from";
    private static final String PARENTHESE_OPEN_PING = "(";
    private static final String PARENTHESE_CLOSE_PING = ")";
    private static final String TIME_PING = "time=";
    private static final String PING = "PING";
    private static final String UNREACHABLE_PING = "100%";
    private static final String EXCEED_PING = "exceed";
    private float elapsedTime;
    public RouteListener listener;
    private Handler mHandler;
    private String ipToPing;
    private volatile boolean isTimeOut = false;

    private void traceInternal(int minTtl, int maxTtl, String host) {
        try {
            for (int ttl = minTtl; ttl <= maxTtl; ttl++) {
                ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
                // The trace stops quietly when there is no connected active network. accept then
                // reports onFinish.
                if (networkInfo == null || !networkInfo.isConnected()) {
                    break;
                }
                // Removing and reposting restarts the 30-second window for this hop only.
                mHandler.removeCallbacks(taskTimeOut);
                mHandler.postDelayed(taskTimeOut, TIMEOUT_TIME);

                String pingString = launchPing(host, ttl);

                // Once the timeout has fired, the remaining hops are dropped. The listener already
                // got onTimeout.
                if(isTimeOut){
                    break;
                }

                String ipv4 = parseIpFromPing(pingString);

                final TraceRouteInfo route;

                // 100% loss without a "time exceeded" reply marks the hop unreachable. A
                // TTL-exceeded reply still counts as reached.
                if (pingString.contains(UNREACHABLE_PING) && !pingString.contains(EXCEED_PING)) {
                    route = new TraceRouteInfo("", ipv4, elapsedTime, false);
                } else {
                    float time = elapsedTime;
                    if (ttl == maxTtl && pingString.contains(TIME_PING)) {
                        // At the last TTL the time comes from ping's own "time=" field. A reply
                        // without it, such as time exceeded, keeps the measured time.
                        time = Float.parseFloat(parseTimeFromPing(pingString));
                    }
                    route = new TraceRouteInfo("", ipv4, time, true);
                }

                InetAddress inetAddress = InetAddress.getByName(route.getIp());
                if (inetAddress != null) {
                    // getHostName may do a reverse DNS lookup, which blocks this background
                    // thread.
                    route.setHostname(inetAddress.getHostName());
                }

                // ipToPing holds the destination address taken from the first ping's header line.
                if (ipv4.equals(ipToPing) && ttl != maxTtl) {
                    //Desprezando repetidos exceto ultimo
                } else {
                    // Listener callbacks always run on the main thread.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onGetRoute(route);
                        }
                    });
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Runnable taskTimeOut = new Runnable() {
        @Override
        public void run() {
            isTimeOut = true;
            onTimeOut();
        }
    };

    private String launchPing(String host, int ttl) throws IOException {
        // A blank host, or one starting with "-", is rejected so ping cannot read it as an option.
        if (host == null || host.trim().isEmpty() || host.trim().startsWith("-")) {
            throw new IllegalArgumentException();
        }
        // Sends one echo request with the given TTL. The arguments go to exec as an array, not
        // through a shell.
        String[] cmd = {"ping", "-c", "1", "-t", String.valueOf(ttl), host.trim()};
        long pingTime = System.nanoTime();
        // Stays 0 unless a "From"/"from" line arrives. It is then set to milliseconds since
        // launch, e.g. 12,500,000 ns gives 12.5.
        elapsedTime = 0;
        Process processPing = Runtime.getRuntime().exec(cmd);

        BufferedReader stdInput = new BufferedReader(
                new InputStreamReader(processPing.getInputStream()));
        String line;
        String pingString = "";

        while ((line = stdInput.readLine()) != null) {
            pingString += line + "\n";

            if (line.contains(FROM_PING) || line.contains(SMALL_FROM_PING)) {
                elapsedTime = (float) (System.nanoTime() - pingTime) / 1000000;
            }

        }
        processPing.destroy();

        // No output at all throws. traceInternal's catch then ends the trace.
        if (pingString.equals("")) {
            throw new IllegalArgumentException();
        } else {
            // The destination address is captured only once per TraceRouter.
            if (TextUtils.isEmpty(ipToPing)) {
                ipToPing = parseIpToPingFromPing(pingString);
            }

            return pingString;
        }
    }

    private void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    private void onGetRoute(TraceRouteInfo route) {
        if (listener != null) {
            listener.onRouteReceived(route);
        }
    }

    private void onTimeOut(){
        if (listener != null) {
            listener.onTimeout();
        }
    }

    private static String parseIpFromPing(String pingString) {
        String ipv4;

        if (pingString.contains(FROM_PING)) {
            ipv4 = pingString.substring(pingString.indexOf(FROM_PING) + 5);

            if (!ipv4.contains(PARENTHESE_OPEN_PING)) {
                String line1 = ipv4.substring(0, ipv4.indexOf("\n"));

                String delimiter;
                if (line1.contains(":")) {
                    delimiter = ":";
                } else {
                    delimiter = " ";
                }
                ipv4 = line1.substring(0, line1.indexOf(delimiter));
                return ipv4;
            }

        }


        ipv4 = pingString.substring(pingString.indexOf(PARENTHESE_OPEN_PING) + 1,
                pingString.indexOf(PARENTHESE_CLOSE_PING));
        return ipv4;
    }

    private static String parseIpToPingFromPing(String pingString) {
        if (pingString.contains(PING)) {
            return pingString.substring(pingString.indexOf(PARENTHESE_OPEN_PING) + 1,
                    pingString.indexOf(PARENTHESE_CLOSE_PING));
        } else {
            return "";
        }
    }

    private static String parseTimeFromPing(String pingString) {
        if (pingString.contains(TIME_PING)) {
            // Skips "time=". For example, "time=12.3 ms" gives "12.3".
            String time = pingString.substring(pingString.indexOf(TIME_PING) + TIME_PING.length());
            return time.substring(0, time.indexOf(" "));
        } else {
            return "";
        }
    }

    /**
     * Each call replaces the listener and handler. The timeout runnable is posted to the main
     * looper.
     */
    public void trace(final int minTtl, final int maxTtl, final String host, final RouteListener listener) {
        this.listener = listener;
        this.mHandler = new Handler(Looper.getMainLooper());
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                traceInternal(minTtl, maxTtl, host);
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean o) {
                // The pending timeout is cancelled. onFinish is skipped if the timeout already
                // fired.
                mHandler.removeCallbacks(taskTimeOut);
                mHandler = null;
                if(!isTimeOut){
                    onFinish();
                }
            }
        });
    }

    public interface RouteListener {
        void onRouteReceived(TraceRouteInfo route);

        void onTimeout();

        void onFinish();
    }
}
