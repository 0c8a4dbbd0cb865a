/*
 * The app's A/B test switches: each key maps to the id of an experiment (0: none). Defaults are
 * set when the app starts; values fetched later replace them.
 */
package remote;

import abtest.AbTestManager;
import app.config.ConfigManager;
import app.config.ConfigSubscriptionManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();
    private final Map<String, Integer> values = new HashMap<>();

    private RemoteConfig() {
        ConfigSubscriptionManager.getInstance().subscribe(this::update);
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setDefaults(Map<String, Integer> defaults) {
        if (defaults != null) {
            values.putAll(defaults);
        }
    }

    /**
     * The numbers at the top of the app's general config replace the values under their keys.
     */
    private synchronized void update(JSONObject config) {
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = config.opt(key);
            if (value instanceof Number) {
                values.put(key, ((Number) value).intValue());
            }
        }
    }

    public synchronized int getInt(String key) {
        Integer value = values.get(key);
        return value == null ? 0 : value;
    }

    public synchronized String getConfigValue(String key) {
        return String.valueOf(getInt(key));
    }

    /**
     * The sign-in switches of the app config (hideInteractionAfterSigning).
     */
    public static SignIn signIn() {
        return new SignIn();
    }

    /**
     * The video guide switch of the app config (isGuide).
     */
    public static Guide guide() {
        return new Guide();
    }

    public static class SignIn {
        public void fetch(ConfigManager.IConfigResponseListener listener) {
            ConfigManager.getInstance().fetchConfig(listener);
        }
    }

    public static class Guide {
        public boolean isEnabled() {
            return AbTestManager.getConfig().isGuide();
        }
    }
}
