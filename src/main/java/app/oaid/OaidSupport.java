/*
 * Access to the device's OAID (the advertising id of the MSA device-id service). The app ships no
 * MSA provider, so no device is reported as supported and a fetch ends in onOAIDGetError;
 * DeviceIdProvider then keeps the cached value.
 */
package app.oaid;

import android.content.Context;

public class OaidSupport {

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void fetch(Context context, OaidCompletionListener listener) {
        if (listener != null) {
            listener.onOAIDGetError(new UnsupportedOperationException("no OAID provider"));
        }
    }
}
