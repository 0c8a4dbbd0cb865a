/*
 * Holds the caller's callback of a result popup (RewardResultDialog.startWithCallback) under its
 * key until the popup closes: saveResult hands the chosen button's data to that callback once.
 */
package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.TextCallback;

public class ConfigManager {
    private static final Map<String, TextCallback> CALLBACKS = new ConcurrentHashMap<>();

    public static void saveCallback(String key, TextCallback callback) {
        if (key != null && callback != null) {
            CALLBACKS.put(key, callback);
        }
    }

    public static void saveResult(String key, String data) {
        TextCallback callback = key == null ? null : CALLBACKS.remove(key);
        if (callback != null) {
            callback.onTextReady(data);
        }
    }
}
