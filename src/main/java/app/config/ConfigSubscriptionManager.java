/*
 * Hands each new general config to the subscribers: ConfigManager publishes every config it
 * receives. A subscriber gets the latest config at once when there is one, then each later one.
 */
package app.config;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigSubscriptionManager {
    private static final ConfigSubscriptionManager INSTANCE = new ConfigSubscriptionManager();

    private final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();
    private volatile JSONObject latest;

    public static ConfigSubscriptionManager getInstance() {
        return INSTANCE;
    }

    public void subscribe(ConfigListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
        JSONObject current = latest;
        if (current != null) {
            listener.onConfig(current);
        }
    }

    void publish(JSONObject config) {
        latest = config;
        for (ConfigListener listener : listeners) {
            listener.onConfig(config);
        }
    }

    public interface ConfigListener {
        void onConfig(JSONObject config);
    }
}
