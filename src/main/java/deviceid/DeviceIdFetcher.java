/*
 * Binds to a remote device ID service and blocks the calling thread briefly until the connection
 * callback stores a proxy. It then reads the identifier into the inherited deviceId field, which
 * getDeviceId returns.
 */
package deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.SystemClock;

import idsupplier.ConfigFetcherBase;
import idsupplier.FetchCallback;

public class DeviceIdFetcher extends ConfigFetcherBase {

    public DeviceIdInterface deviceIdService;

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Only this callback sets deviceIdService, and the wait loop in requestDeviceId polls
            // that field.
            deviceIdService = new DeviceIdInterface.DeviceIdProxy(iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    public void requestDeviceId(FetchCallback callback) {
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");

        boolean bindService = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        // If binding fails, or the proxy has not arrived after the roughly 500 ms wait, deviceId
        // keeps whatever value it already held.
        if (bindService) {

            int maxCount = 5;

            // wait up to five times 100 ms for the service to connect
            while (deviceIdService == null && maxCount > 0) {
                maxCount--;
                SystemClock.sleep(100);
            }

            if (deviceIdService != null) {
                deviceId = deviceIdService.getDeviceId();
            }
        }
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException ignored) {
            // older releases throw when the connection was never registered
        }
        deviceIdService = null;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }
}
