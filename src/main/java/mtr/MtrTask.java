package mtr;

import android.os.Handler;
import android.os.HandlerThread;

import com.blankj.utilcode.util.ThreadUtils;
import com.valtaza.nettool.lib.IMtrListener;

/**
 * One mtr run: the hops to ping are queued on {@link #handler}, which runs on
 * {@link #handlerThread}, one after another.
 */
public class MtrTask {
    public IMtrListener listener;
    public HandlerThread handlerThread;
    public Handler handler;

    /** Reports the end on the main thread once the hops queued so far are done. */
    public void finish() {
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onFinish();
                        }
                    }
                });
                if (handlerThread != null) {
                    handlerThread.quit();
                }
            }
        };
        if (handler == null) {
            end.run();
        } else {
            handler.post(end);
        }
    }
}
