/*
 * Gets an OAID string by calling getOAID(Context) through reflection on a platform provider class.
 * The value is stored in the inherited oaid field, passed to the callback and reported. Any
 * exception is swallowed, which leaves oaid unchanged.
 */
package app.identifier;

import android.content.Context;

import java.lang.reflect.Method;

import app.fetch.ConfigFetcherBase;
import app.fetch.FetchCallback;

import app.permission.PermissionChecker;

public class OaidProvider extends ConfigFetcherBase {

    @Override
    public void loadId(FetchCallback callback) {
        try {
            // Reads the OAID through the platform ID provider via reflection.
            Class<?> aClass = Class.forName("com.android.id.impl.IdProviderImpl");
            Object o = aClass.newInstance();
            Method oaidMethod = aClass.getMethod("getOAID", Context.class);
            oaid = (String) oaidMethod.invoke(o, context);
            if (callback != null) {
                callback.onLoaded(oaid);
            }
            PermissionChecker.report("Identifier", oaid);
        } catch (Exception e) {
        }
        // loaded is set whether the lookup succeeded or not, so it marks that the attempt
        // finished, not that it worked.
        loaded = true;
    }

    @Override
    public String getOaid() {
        return oaid;
    }
}
