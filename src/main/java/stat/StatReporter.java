/*
 * Hands the result of a popup back to the screen that opened it: startFrom registers the caller's
 * callback under the popup's source before launching it, and the popup, when it closes, reports
 * its result under that source. Each registration is delivered at most once.
 */
package stat;

import java.util.HashMap;
import java.util.Map;

import app.ads.sdk.MessageCallback;

public class StatReporter {
    private static final Map<String, MessageCallback> callbacks = new HashMap<>();

    public static void trackFrom(String from, MessageCallback callback) {
        if (from == null || callback == null) {
            return;
        }
        callbacks.put(from, callback);
    }

    public static void reportResult(String from, String data) {
        MessageCallback callback = callbacks.remove(from);
        if (callback != null) {
            callback.onMessage(data);
        }
    }
}
