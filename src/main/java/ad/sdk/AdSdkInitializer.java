/*
 * Sets up the mediation ad SDK once per process from an app id, app name and debug flag. initAdSdk
 * passes through doInitialize, which guards the SDK call with a static flag. buildAdConfig
 * assembles the config from the AdSdkManager singleton: device id and channel for segmentation,
 * any non-empty dimension entries as custom infos, and a privacy config that supplies the OAID and
 * refuses Android id, location, MAC, phone and Wi-Fi state. initBannerSdk is separate and
 * unguarded.
 */
package ad.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ads.AdUtils;

/**
 * 广告SDK初始化
 */
public class AdSdkInitializer {

    /**
     * Static, so all callers share it, and nothing resets it, so only the first doInitialize call
     * with a non-blank appId reaches the SDK.
     */
    private static boolean initialized = false;

    /**
     * 初始化banner广告SDK
     */
    public static void initBannerSdk(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
    }

    /**
     * 初始化广告SDK
     */
    public static void initAdSdk(Context context, String appName, String appId, boolean isDebug) {
        doInitialize(context, appName, appId, isDebug);
    }

    private static void doInitialize(Context context, String appName, String appId, boolean isDebug) {
        if (!initialized) {
            GMAdConfig config = buildAdConfig(appName, appId, isDebug, context);
            if (config == null) {
                return;
            }
            GMMediationAdSdk.initialize(context, config);
            // Set only once a config was built, so later calls with other arguments do nothing.
            initialized = true;
        }
    }

    /**
     * 构建广告配置信息，appId为空时返回null
     */
    private static GMAdConfig buildAdConfig(String appName, String appId, boolean isDebug, Context context) {
        // A blank appId yields a null config, which doInitialize does not hand to
        // GMMediationAdSdk.initialize.
        if (AdUtils.isBlank(appId)) {
            return null;
        }
        GMConfigUserInfoForSegment gmConfigUserInfoForSegment = new GMConfigUserInfoForSegment();
        gmConfigUserInfoForSegment.setUserId(AdSdkManager.getInstance().getDeviceId());
        gmConfigUserInfoForSegment.setChannel(AdSdkManager.getInstance().getChannel());
        try {
            // Each accessor is re-read rather than cached. The whole block sits in a try, so any
            // exception here only drops the custom infos and leaves the user id and channel
            // already set.
            if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getDimension() != null
                && AdSdkManager.getInstance().getAdConfig().getDimension().size() > 0) {
                Map<String, String> customInfosMap = new HashMap<>();
                Set<Map.Entry<String, String>> entrySets = AdSdkManager.getInstance().getAdConfig()
                    .getDimension().entrySet();
                for (Map.Entry<String, String> entry : entrySets) {
                    // Entries with null or empty values are skipped. For a dimension of {a:"1",
                    // b:""} only a=1 is kept, and if no entry survives, setCustomInfos is never
                    // called.
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customInfosMap.put(entry.getKey(), entry.getValue());
                    }
                }
                if (customInfosMap.size() > 0) {
                    gmConfigUserInfoForSegment.setCustomInfos(customInfosMap);
                }
            }
        } catch (Exception e) {
            //自定义信息获取失败时忽略
        }
        // The open-ADN test switch and every Pangle option are fixed here; only appId, appName,
        // isDebug and the context-derived publisher did vary per call.
        GMAdConfig builder = new GMAdConfig.Builder()
            .setAppId(appId)
            .setAppName(appName)
            .setDebug(isDebug)
            .setPublisherDid(AdUtils.getAndroidId(context))
            .setOpenAdnTest(false)
            .setConfigUserInfoForSegment(gmConfigUserInfoForSegment)
            .setPangleOption(new GMPangleOption.Builder()
                .setIsPaid(false)
                .setTitleBarTheme(1)
                .setAllowShowNotify(true)
                .setAllowShowPageWhenScreenLock(true)
                .setDirectDownloadNetworkType(4, 3)
                .setIsUseTextureView(true)
                .setNeedClearTaskReset()
                .setKeywords("")
                .build())
            .setPrivacyConfig(new GMPrivacyConfig() {
                @Override
                public String getDevOaid() {
                    // Prefers the OAID held by AdSdkManager; when that is blank, the base
                    // GMPrivacyConfig value is returned instead.
                    String adOaid = AdSdkManager.getInstance().getOaid();
                    if (!AdUtils.isBlank(adOaid)) {
                        return adOaid;
                    }
                    return super.getDevOaid();
                }

                @Override
                public String getAndroidId() {
                    return null;
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }

                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUseMacAddress() {
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }

                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }
            })
            .build();
        return builder;
    }

}
