package com.valtaza.nettool.lib;

/**
 * Receives the results of {@link NetToolBox#mtr}, always on the main thread: one call per hop,
 * then the end.
 */
public interface IMtrListener {
    void onMtrInfo(MtrInfo info);

    void onFinish();
}
