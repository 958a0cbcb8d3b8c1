/*
 * Ties a bound device-id service to its DeviceIdManager. On connect, the binder is turned into a
 * DeviceIdInterface and stored in the owner's service field. The owner's callback, if set, is then
 * told with a fixed status string and the owner itself. On disconnect the field is set back to
 * null, so code that reads service must check for null.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.deviceid.service.DeviceIdInterface;

public class DeviceIdConnection implements ServiceConnection {

    public final DeviceIdManager owner;

    public DeviceIdConnection(DeviceIdManager owner) {
        this.owner = owner;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        DeviceIdInterface service;
        if (binder == null) {
            service = null;
        } else {
            // A binder from the same process hands back its local object directly; any other
            // binder is wrapped in Stub.Proxy so that calls go across processes.
            IInterface localInterface = binder.queryLocalInterface(DeviceIdInterface.Stub.DESCRIPTOR);
            service = localInterface instanceof DeviceIdInterface
                    ? (DeviceIdInterface) localInterface
                    : new DeviceIdInterface.Stub.Proxy(binder);
        }
        owner.service = service;
        DeviceIdManager.Callback callback = owner.callback;
        if (callback != null) {
            callback.onResult("Deviceid Service Connected", owner);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.owner.service = null;
    }
}
