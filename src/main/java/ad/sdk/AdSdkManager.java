/*
 * Core of the ad layer, written from its callers: one instance holds the Application, the init
 * config (ad.callback.AdConfig), the device ids, the ad config fetched from the backend
 * (AdConfig2.AdConfigModel, kept in MMKV under AdConstants.AD_INFO_KEY), the bound user
 * (configHolder, set by RewardSdkImpl after binduser) and the init flag. init starts the risk
 * database, the junk/boost store and its ad loader, the visit reporter and the live-state
 * receiver, reads the cached config, asks DeviceIdProvider for the OAID, then fetchConfig posts
 * "adconfig" to the backend; a config with status 0 resets the daily counters, starts the
 * mediation SDK (csj_un) and the Pangle SDK (csj) with the app ids of the config's platform list,
 * sets the init flag and answers every waiting InitCallback. An init after a failed one fetches
 * the config again. The init config's fields are filled by LoginManager as: userId = app id,
 * channel = app name, slotId = app channel, extra = SDK version, appId = package name.
 */
package ad.sdk;

import app.risk.AdRiskController;
import app.junk.PermissionChecker;
import app.receiver.AliveStateReceiver;
import app.tracking.SensorsReporter;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.bridge.BoolCallback;
import ad.callback.AdConfig;
import ad.callback.InitCallback;
import ad.loader.impl.AdLoaderImpl;
import ads.AdUtils;
import app.ads2.AdConstants;
import app.ads2.AdDailyCounter;
import app.ads2.DeviceIdProvider;
import app.network.ApiClient;
import listener.ClickCallback;
import sdk.ads.model.data.bean.AdConfig2;
import sdk.ads.model.data.bean.UserResponse;

public class AdSdkManager {

    private static final String TAG = "AdSdkManager";

    private static volatile AdSdkManager instance;

    /**
     * Test-environment switch: true selects the test hosts (ApiClient, SensorsReporter,
     * RewardSdkImpl, WebViewFragment). Set by init from the config's debug flag.
     */
    public EnvFlag recordValue;

    /**
     * The bound user: the binduser response, or null while no user is bound.
     */
    public UserResponse configHolder;

    /**
     * The app's own version name (qfq_cv in the event payloads).
     */
    public final ClientVersion cvHolder = new ClientVersion();

    private final AtomicBoolean initFlag = new AtomicBoolean(false);
    private final List<InitCallback> initCallbacks = new ArrayList<>();
    private final DeviceIdProvider deviceIdProvider = new DeviceIdProvider();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Application context;
    private AdConfig config;
    private AdConfig2.AdConfigModel adConfig;
    private String configJson;
    private String oaid;
    private String deviceId;
    private String appKey;
    private String initError;
    private TTAdManager adManager;
    private ClickCallback clickCallback;

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application, AdConfig config, InitCallback callback) {
        if (this.context != null && initError != null) {
            // A start after a failed one fetches the config again.
            initError = null;
            register(callback);
            fetchConfig(false);
            return;
        }
        register(callback);
        if (this.context != null) {
            return;
        }
        this.context = application;
        this.config = config;
        this.recordValue = new EnvFlag(config.isDebug());
        this.appKey = AdUtils.getMetaData(application, "QFQ_APP_MD5");
        this.cvHolder.cv = AdUtils.getVersionName(application);
        AdRiskController.getInstance().initDatabase(application);
        PermissionChecker.getInstance().init(application);
        PermissionChecker.getInstance().setAdLoader(new AdLoaderImpl());
        SensorsReporter.initialize(application);
        AliveStateReceiver.register(application);
        // A config saved by an earlier run serves, with its networks started, until the fetch
        // answers.
        String cached = MMKV.defaultMMKV().decodeString(AdConstants.AD_INFO_KEY);
        if (!AdUtils.isBlank(cached) && applyConfigJson(cached)) {
            initNetworks();
        }
        deviceIdProvider.requestOaid(application, new DeviceIdProvider.OaidCallback() {
            @Override
            public void onOaidResult(String result) {
                oaid = result;
                deviceId = AdUtils.getUniqueId(context);
                fetchConfig(false);
            }
        });
    }

    /**
     * Queues the callback until init ends; after the end it is answered at once.
     */
    public void register(InitCallback callback) {
        if (callback == null) {
            return;
        }
        if (initFlag.get()) {
            callback.onInitSuccess();
        } else if (initError != null) {
            callback.onInitError(initError);
        } else {
            synchronized (initCallbacks) {
                // A start that finds the SDK starting waits once, with the start before it.
                if (!initCallbacks.contains(callback)) {
                    initCallbacks.add(callback);
                }
            }
        }
    }

    /**
     * Fetches the ad config from the backend. A forced fetch runs even after a successful init.
     */
    public void fetchConfig(boolean force) {
        if (context == null || (!force && initFlag.get())) {
            return;
        }
        ApiClient.getInstance().post(null, "adconfig", new JSONObject(), response -> {
            String json = response == null ? null : response.toString();
            if (applyConfigJson(json)) {
                MMKV.defaultMMKV().encode(AdConstants.AD_INFO_KEY, json);
                AdDailyCounter.resetDailyCounters(adConfig);
                initNetworks();
                finishInit(null);
            } else {
                finishInit("广告配置出错");
            }
        }, error -> finishInit("请求错误"));
    }

    private boolean applyConfigJson(String json) {
        if (AdUtils.isBlank(json)) {
            return false;
        }
        try {
            AdConfig2 result = new Gson().fromJson(json, AdConfig2.class);
            if (result == null || result.getStatus() != 0 || result.getModel() == null) {
                return false;
            }
            adConfig = result.getModel();
            configJson = json;
            return true;
        } catch (Exception e) {
            Log.e(TAG, "ad config: " + e.getMessage());
            return false;
        }
    }

    /**
     * Starts the mediation SDK (csj_un) and Pangle (csj) with the app ids of the config's platform
     * list; a channel without an entry is not started.
     */
    private void initNetworks() {
        if (adConfig == null || adConfig.getPlatform() == null) {
            return;
        }
        boolean debug = config != null && config.isDebug();
        String appName = config == null ? null : config.getChannel();
        for (AdConfig2.PlatformBean platform : adConfig.getPlatform()) {
            if (platform == null || AdUtils.isBlank(platform.getId())) {
                continue;
            }
            if ("csj_un".equals(platform.getChannel())) {
                AdSdkInitializer.initAdSdk(context, appName, platform.getId(), debug);
            } else if ("csj".equals(platform.getChannel()) && adManager == null) {
                TTAdSdk.init(context, new TTAdConfig.Builder()
                        .appId(platform.getId())
                        .appName(appName)
                        .debug(debug)
                        .build());
                adManager = TTAdSdk.getAdManager();
            }
        }
    }

    private void finishInit(String error) {
        if (error == null) {
            initFlag.set(true);
            initError = null;
        } else if (!initFlag.get()) {
            initError = error;
        }
        List<InitCallback> waiting;
        synchronized (initCallbacks) {
            waiting = new ArrayList<>(initCallbacks);
            initCallbacks.clear();
        }
        mainHandler.post(() -> {
            for (InitCallback callback : waiting) {
                if (initFlag.get()) {
                    callback.onInitSuccess();
                } else {
                    callback.onInitError(initError);
                }
            }
            if (initFlag.get() && clickCallback != null) {
                clickCallback.onCallback();
            }
        });
    }

    /**
     * Runs the callback once the SDK is initialised (at once when it already is).
     */
    public void setClickCallback(ClickCallback callback) {
        this.clickCallback = callback;
        if (callback != null && initFlag.get()) {
            callback.onCallback();
        }
    }

    /**
     * Answers whether the test environment is selected.
     */
    public void checkPlatformMatch(BoolCallback callback) {
        if (callback != null) {
            callback.onResult(recordValue != null && recordValue.checkPlatformMatch());
        }
    }

    /**
     * Logs an ad click of the given platform and ad type.
     */
    public void matchFlag(String platform, int type) {
        Log.d(TAG, "ad click: " + platform + " type " + type);
    }

    public void recordClickFlag(String platform, int type) {
        matchFlag(platform, type);
    }

    /**
     * True in a debug build: SDK statistics are not sent from it.
     */
    public boolean isAgreed() {
        return config != null && config.isDebug();
    }

    public Context getContext() {
        return context;
    }

    public AdConfig2.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public AdConfig2.AdConfigModel getConfig() {
        return adConfig;
    }

    /**
     * The raw JSON of the ad config response, or null before one was read.
     */
    public String getConfigJson() {
        return configJson;
    }

    public String getConfigValue() {
        return configJson;
    }

    /**
     * The bound user's data as JSON, or null while no user is bound.
     */
    public String getSettingValue() {
        return configHolder == null ? null : new Gson().toJson(configHolder);
    }

    public UserResponse getConfigHolder() {
        return configHolder;
    }

    public void setConfigHolder(UserResponse holder) {
        this.configHolder = holder;
    }

    public AtomicBoolean getInitFlagRef() {
        return initFlag;
    }

    public TTAdManager getAdManager() {
        return adManager;
    }

    public String getDeviceId() {
        if (AdUtils.isBlank(deviceId) && context != null) {
            deviceId = AdUtils.getUniqueId(context);
        }
        return deviceId;
    }

    public String getOaid() {
        if (AdUtils.isBlank(oaid)) {
            oaid = deviceIdProvider.getOaid();
        }
        return oaid;
    }

    /**
     * The bound user's token, or null while no user is bound.
     */
    public String getToken() {
        if (configHolder == null || configHolder.getExt() == null) {
            return null;
        }
        return configHolder.getExt().getToken();
    }

    /**
     * The bound user's id, or null while no user is bound.
     */
    public String getModelId() {
        if (configHolder == null || configHolder.getModel() == null) {
            return null;
        }
        return configHolder.getModel().getId();
    }

    /**
     * The SDK version (the init config's extra).
     */
    public String getVersion() {
        return config == null ? null : config.getExtra();
    }

    /**
     * The app channel (the init config's slotId).
     */
    public String getChannel() {
        return config == null ? null : config.getSlotId();
    }

    public String getPlatformId() {
        return getChannel();
    }

    /**
     * The app id (the init config's userId).
     */
    public String getAppIdText() {
        return config == null ? null : config.getUserId();
    }

    public String getSecondaryKey() {
        return getAppIdText();
    }

    /**
     * The signing key: the app's QFQ_APP_MD5 meta-data.
     */
    public String getAppKey() {
        return appKey;
    }

    /**
     * The ad SDK version stored under "ev" (shown by SdkInfoActivity).
     */
    public String getStoredEv() {
        return MMKV.defaultMMKV().decodeString("ev");
    }

    /**
     * The device's Android version.
     */
    public String getDv() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * The test-environment flag, read under two names by its callers.
     */
    public static class EnvFlag {
        private final boolean test;

        EnvFlag(boolean test) {
            this.test = test;
        }

        public boolean checkPlatformMatch() {
            return test;
        }

        public boolean isSdkReady() {
            return test;
        }
    }

    public static class ClientVersion {
        private String cv;

        public String getCv() {
            return cv;
        }
    }
}
