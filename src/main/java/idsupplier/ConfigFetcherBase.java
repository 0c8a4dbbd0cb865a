/*
 * Base of a device-id supplier that asks a vendor's system service. load keeps the application
 * context, lets the subclass bind and read the id into deviceId (it may block for about half a
 * second, so call it off the main thread), then hands the id, or null, to the callback.
 */
package idsupplier;

import android.content.Context;

public abstract class ConfigFetcherBase {
    public Context context;
    public String deviceId;

    public void load(Context context, FetchCallback callback) {
        this.context = context.getApplicationContext();
        requestDeviceId(callback);
        if (callback != null) {
            callback.onLoaded(deviceId);
        }
    }

    public abstract void requestDeviceId(FetchCallback callback);

    public abstract String getDeviceId();
}
