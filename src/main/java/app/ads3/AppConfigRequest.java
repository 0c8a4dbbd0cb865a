/*
 * The withdraw offer shown after a call show is set (when the quiz module is installed): the
 * "withdrawInfo" block of the app's general config (app.config.ConfigManager), whose "options"
 * list the withdraw amounts; null when the config or the block is missing.
 */
package app.ads3;

import app.config.ConfigManager;

public class AppConfigRequest {
    private static final AppConfigRequest INSTANCE = new AppConfigRequest();

    public static AppConfigRequest getSharedInstance() {
        return INSTANCE;
    }

    public void requestWithdrawInfo(ConfigManager.IConfigResponseListener listener) {
        ConfigManager.getInstance().fetchConfig(config ->
                listener.onResponse(config == null ? null : config.optJSONObject("withdrawInfo")));
    }
}
