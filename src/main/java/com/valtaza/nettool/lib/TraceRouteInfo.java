package com.valtaza.nettool.lib;

import androidx.annotation.Keep;

/**
 * One hop of a trace: its address, the time its reply took in milliseconds and whether it
 * answered.
 */
@Keep
public class TraceRouteInfo {
    private String hostname;
    private final String ip;
    private final float ms;
    private final boolean successful;

    public TraceRouteInfo(String hostname, String ip, float ms, boolean successful) {
        this.hostname = hostname;
        this.ip = ip;
        this.ms = ms;
        this.successful = successful;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getIp() {
        return ip;
    }

    public float getMs() {
        return ms;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
