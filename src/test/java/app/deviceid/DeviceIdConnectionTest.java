/*
 * Robolectric tests of DeviceIdConnection. One binds an in-process Stub through the shadow
 * application and checks that the manager gets the service and one callback, and that unbinding
 * clears it. The other passes a plain Binder and checks that the manager receives a Proxy wrapping
 * it.
 */
package app.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;

import app.deviceid.service.DeviceIdInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdConnectionTest {
    private static final ComponentName SERVICE =
            new ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");

    @Test
    public void bindingSetsTheServiceAndCallsBackUntilDisconnected() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceIdInterface.Stub binder = new DeviceIdInterface.Stub() {
        };
        ShadowApplication shadowApp = shadowOf(app);
        // Robolectric returns this binder for any bindService call that names SERVICE.
        shadowApp.setComponentNameAndServiceForBindService(SERVICE, binder);
        // Without this, unbindService would not fire onServiceDisconnected, and the assertNull
        // below could not hold.
        shadowApp.setUnbindServiceCallsOnServiceDisconnected(true);
        DeviceIdManager manager = new DeviceIdManager();
        List<Object> results = new ArrayList<>();
        // Records each result the manager's callback receives, so the single connect message can
        // be checked.
        manager.callback = (result, owner) -> results.add(result);
        manager.connection = new DeviceIdConnection(manager);

        app.bindService(new Intent().setComponent(SERVICE), manager.connection, Context.BIND_AUTO_CREATE);
        // Binding callbacks are posted to the main looper, so it must be idled before asserting.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(binder, manager.service);
        assertEquals(Collections.singletonList("Deviceid Service Connected"), results);

        app.unbindService(manager.connection);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.service);
    }

    @Test
    public void aBinderOfAnotherProcessIsReachedThroughAProxy() {
        DeviceIdManager manager = new DeviceIdManager();
        // A bare Binder answers no local interface lookup, so the Stub's conversion wraps it in a
        // Proxy instead of casting it.
        Binder remote = new Binder();
        new DeviceIdConnection(manager).onServiceConnected(SERVICE, remote);
        assertTrue(manager.service instanceof DeviceIdInterface.Stub.Proxy);
        assertSame(remote, manager.service.asBinder());
    }
}
