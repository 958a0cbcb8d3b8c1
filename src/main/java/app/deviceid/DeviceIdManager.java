/*
 * State shared for one device-id service binding: the bound interface, its connection, a context
 * and a callback that is told of results.
 */
package app.deviceid;

import android.content.Context;
import android.content.ServiceConnection;

import app.deviceid.service.DeviceIdInterface;

public class DeviceIdManager {

    public DeviceIdInterface service;
    public ServiceConnection connection;
    public Context context = null;
    public Callback callback = null;

    public interface Callback<T> {
        void onResult(T result, DeviceIdManager connection);
    }

}
