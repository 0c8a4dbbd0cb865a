/*
 * Loads configuration from three sources: the shared config manager, a lazily created A/B-test
 * manager for typed parameters, and a subscription manager. Each call hands its result to an
 * optional callback. reloadConfig fires all three and keeps only the user label anchor from the
 * general config.
 */
package app.plugins;

import org.json.JSONObject;

import abtest.AbTestManager;
import app.config.ConfigManager;
import app.config.ConfigSubscriptionManager;

import app.service.ConfigService;
import app.service.ConfigServiceKt;

public class ConfigPlugin implements ConfigService {
    private AbTestManager config;
    private String userLabelAnchor;

    /**
     * Creates the A/B-test manager on first use and reuses it for later requestConfig calls.
     */
    private AbTestManager ensureConfig() {
        if (config == null) {
            config = new AbTestManager();
        }
        return config;
    }

    @Override
    public void fetchConfig(ConfigJsonCallback callback) {
        ConfigManager.getInstance().fetchConfig(response -> {
            if (callback != null) {
                callback.onResponse(response);
            }
        });
    }

    @Override
    public void reloadConfig() {
        // The null callbacks discard the parameter and subscription results; only the general
        // config result is kept, through applyAnchor.
        requestConfig(0, null);
        subscribeConfig(null);
        fetchConfig(this::applyAnchor);
    }

    private void applyAnchor(JSONObject response) {
        userLabelAnchor = response != null ? response.optString("userLabelAnchor") : null;
    }

    @Override
    public void requestConfig(int type, ConfigResponseCallback callback) {
        ensureConfig().fetch(type, response -> {
            if (callback != null) {
                // Callers always get a string: empty for a null response, otherwise the parameters
                // field, which optString also turns into an empty string when absent.
                callback.onResponse(response == null ? "" : response.optString("parameters"));
            }
        });
    }

    @Override
    public void subscribeConfig(ConfigJsonCallback callback) {
        ConfigSubscriptionManager.getInstance().subscribe(response -> {
            if (callback != null) {
                callback.onResponse(response);
            }
        });
    }

    @Override
    public String getName() {
        return ConfigServiceKt.getServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
