/*
 * Base of an OAID supplier. load keeps the application context and lets the subclass read the
 * OAID into oaid, pass it to the callback and set loaded once it has tried.
 */
package app.fetch;

import android.content.Context;

public abstract class ConfigFetcherBase {
    public Context context;
    public String oaid;
    public boolean loaded;

    public void load(Context context, FetchCallback callback) {
        this.context = context.getApplicationContext();
        loadId(callback);
    }

    public abstract void loadId(FetchCallback callback);

    public abstract String getOaid();
}
