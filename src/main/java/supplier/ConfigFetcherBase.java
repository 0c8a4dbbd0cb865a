/*
 * Base of an open-id supplier that asks a vendor's system service. load keeps the application
 * context, lets the subclass bind and read the id into openId (off the main thread only: it waits
 * for the service), then hands the id, or null, to the callback.
 */
package supplier;

import android.content.Context;

public abstract class ConfigFetcherBase {
    public Context context;
    public String openId;

    public void load(Context context, FetchCallback callback) {
        this.context = context.getApplicationContext();
        fetch(callback);
        if (callback != null) {
            callback.onLoaded(openId);
        }
    }

    public abstract void fetch(FetchCallback callback);

    public abstract String getOpenId();
}
