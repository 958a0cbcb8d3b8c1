package com.valtaza.nettool.lib;

import androidx.annotation.Keep;

/**
 * One hop pinged several times: its address, the average reply time in milliseconds and how many
 * of the requests went unanswered.
 */
@Keep
public class MtrInfo {
    public String ip;
    public float delayTime;
    private final int sent;
    private final int received;

    public MtrInfo(String ip, int sent, int received, float delayTime) {
        this.ip = ip;
        this.sent = sent;
        this.received = received;
        this.delayTime = delayTime;
    }

    /** Lost requests in percent, 100 when none was sent. */
    public int getLossPercent() {
        return sent == 0 ? 100 : (sent - received) * 100 / sent;
    }
}
