package app.deviceid.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The device-id service's binder interface, in the shape AIDL gives one: a Stub that a service
 * returns from onBind, and a Proxy over a binder from another process.
 */
public interface DeviceIdInterface extends IInterface {

    abstract class Stub extends Binder implements DeviceIdInterface {
        public static final String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements DeviceIdInterface {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
