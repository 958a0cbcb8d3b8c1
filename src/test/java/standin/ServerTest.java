package standin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import callback.ApiResultCallback;
import stark.common.basic.retrofit.IReqRetCallback;

/** Runs the stand-in server on a free port with api.host pointing at it. */
public abstract class ServerTest {
    /**
     * A new server is started for each test.
     */
    protected StandInServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 asks for any free port.
        server = StandInServer.start(0);
        System.setProperty("api.host", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clears the property so that no later test points at the stopped server.
        System.clearProperty("api.host");
    }

    /** Requests the server got whose path starts with the prefix. */
    protected List<String> requests(String prefix) {
        List<String> list = new ArrayList<>();
        // Loops over a copy of the request list so that a request recorded meanwhile does not
        // disturb the loop.
        for (String r : new ArrayList<>(server.requests)) if (r.startsWith(prefix)) list.add(r);
        return list;
    }

    protected static <T> Got<T> await(Got<T> got) throws InterruptedException {
        // Waits up to 1000 × 10 ms, about 10 s, and idles the main looper on every pass so a
        // callback posted there can run.
        for (int i = 0; i < 1000 && !got.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no result", got.done);
        return got;
    }

    /**
     * Implements both callback interfaces, so one object can receive results from either kind of
     * API call.
     */
    public static class Got<T> implements ApiResultCallback<T>, IReqRetCallback<T> {
        /**
         * Volatile because await reads it from another thread. Since done is written last, the
         * other fields are visible once it reads true.
         */
        public volatile boolean done;
        public boolean ok;
        public String msg;
        public T data;

        @Override
        public void onResult(boolean ok, String msg, T data) {
            this.ok = ok;
            this.msg = msg;
            this.data = data;
            done = true;
        }
    }
}
