/*
 * The app's A/B tests.
 * The class side holds the app's switches (app.config.RemoteConfig, read from the general config):
 * init() follows every config the app receives, load asks for a fresh one, loadConfig gives the one
 * held (loading it when there is none yet), getGroup gives the user's label group
 * (userLabelAnchor, e.g. "splash" or "npVideo") and isEnabled the switch that plays full-screen ads
 * in place of reward ads.
 * An instance fetches the group of one experiment by its id (GET V2 Home/GetAbTest, id; the reply's
 * model carries the group in "parameters") and keeps it, so later calls for that experiment answer
 * at once. Id 0 means no experiment: it answers null without a request, as a failed request does.
 */
package abtest;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.config.ConfigManager;
import app.config.ConfigSubscriptionManager;
import app.config.RemoteConfig;
import app.usercenter.ApiHost;
import httpclient.HttpRequest;
import vch.qqf.common.utils.QfqStringUtil;

public class AbTestManager {
    private static final String PATH = "Home/GetAbTest";
    /** The label group whose users get the video variants. */
    private static final String VIDEO_GROUP = "npVideo";

    private static AbTestManager instance;
    private static boolean started;
    private static volatile RemoteConfig config;

    private final Map<Integer, JSONObject> results = new HashMap<>();

    public static synchronized AbTestManager getInstance() {
        if (instance == null) {
            instance = new AbTestManager();
        }
        return instance;
    }

    public static synchronized void init() {
        if (started) {
            return;
        }
        started = true;
        ConfigSubscriptionManager.getInstance().subscribe(AbTestManager::apply);
    }

    public static void load(ConfigCallback callback) {
        ConfigManager.getInstance().fetchConfig(json -> {
            apply(json);
            if (callback != null) {
                callback.onConfig(config);
            }
        });
    }

    public static void loadConfig(ConfigCallback callback) {
        RemoteConfig current = config;
        if (current == null) {
            load(callback);
        } else if (callback != null) {
            callback.onConfig(current);
        }
    }

    /**
     * The switches held, or their defaults while no config has arrived.
     */
    public static RemoteConfig getConfig() {
        RemoteConfig current = config;
        return current != null ? current : new RemoteConfig();
    }

    public static String getGroup() {
        return getConfig().getUserLabelAnchor();
    }

    public static boolean isEnabled(Context context) {
        return getConfig().isShowFullScreenInstead();
    }

    private static void apply(JSONObject json) {
        if (json == null) {
            return;
        }
        RemoteConfig parsed = QfqStringUtil.fromJson(json.toString(), RemoteConfig.class);
        if (parsed != null) {
            config = parsed;
        }
    }

    public boolean isVideoGroup() {
        return VIDEO_GROUP.equals(getGroup());
    }

    public void fetch(int experimentId, AbTestCallback callback) {
        if (experimentId <= 0) {
            deliver(callback, null);
            return;
        }
        JSONObject known;
        synchronized (results) {
            known = results.get(experimentId);
        }
        if (known != null) {
            deliver(callback, known);
            return;
        }
        HttpRequest.createAsync(ApiHost.getV2Url(), PATH).addParam("id", experimentId)
                .execute(new HttpRequest.Callback<JSONObject>(JSONObject.class) {
                    private JSONObject result;

                    @Override
                    public void onSuccess(JSONObject model) {
                        if (model != null) {
                            synchronized (results) {
                                results.put(experimentId, model);
                            }
                        }
                        result = model;
                    }

                    @Override
                    public void onFinish(boolean requestSuccess) {
                        deliver(callback, result);
                    }
                });
    }

    /**
     * The experiment id as text, as RemoteConfig.getConfigValue gives it.
     */
    public void fetchValue(String experimentId, AbTestCallback callback) {
        int id;
        try {
            id = Integer.parseInt(experimentId);
        } catch (NumberFormatException e) {
            id = 0;
        }
        fetch(id, callback);
    }

    private static void deliver(AbTestCallback callback, JSONObject result) {
        if (callback != null) {
            callback.response(result);
        }
    }

    public interface AbTestCallback {
        void response(JSONObject jsonObject);
    }

    public interface ConfigCallback {
        void onConfig(RemoteConfig config);
    }
}
