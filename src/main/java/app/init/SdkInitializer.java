/*
 * Starts three libraries in a fixed order from one request: AppLog for analytics, DPSdk for
 * content and live features, then the novel reader. All three take their app id from the init
 * section of AdConfig, and DPSdk and the novel reader read the same content config file name. init
 * is the only public entry that runs the whole chain, and it refuses incomplete or non-cached
 * requests. DPSdk reports through the caller's sdkListener; the novel reader reports through the
 * optional novelListener. The small static helpers return fixed values and do not affect the init
 * order.
 */
package app.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import org.json.JSONObject;

import adconfig.AdConfig;

import csj.InitRequestHolder;

import logging.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class SdkInitializer {

    /**
     * Name of the bundled content config file
     */
    private final String csjContentFile = "csj_content.json";

    /**
     * Builds the novel config from the ad config, app info and app version, then attaches it. The
     * result arrives later through the listener lambda, and the caller's listener may be null.
     */
    private void initNovel(@NonNull Context context,
                   @NonNull QfqSdkInfo sdkInfo,
                   @NonNull AdConfig adConfig,
                   INovelInitListener initListener) {
        checkFlag("ela", -83059280);
        logStep(false, "xmcigoxna", 0.23978597F);
        // Taken before the build so the callback can log the total time; for example, a start of
        // 1000 ms and a callback at 1350 ms logs 350.
        long initStatTime = System.currentTimeMillis();
        NovelConfig builder = new NovelConfig.Builder()
                .appId(adConfig.init.app_id)
                .appName(sdkInfo.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context))
                .appVersionCode(QfqSystemUtil.getVersionCode(context))

                .channel(sdkInfo.getAppChannel())

                .jsonFileName(csjContentFile)

                .preAdCodeId(adConfig.novel.pre_ad_code_id)
                .midAdCodeId(adConfig.novel.mid_ad_code_id)
                .excitingAdCodeId(adConfig.novel.exciting_ad_code_id)  //激励广告id
                .interstitialCodeId(adConfig.novel.interstitial_code_id)    //插屏广告id
                .bannerAdCodeId(adConfig.novel.banner_ad_code_id)
                .endAdCodeId(adConfig.novel.end_ad_code_id)    //尾部广告id

                .initListener(result -> {
                    Logger.info("Novel init result:[" + result + ", 耗时:" + (System.currentTimeMillis() - initStatTime) + " ]");
                    placeholderRatio();
                    // The caller's listener is optional; when it is null the result is only
                    // logged.
                    if (initListener != null) initListener.onInitComplete(result);
                })
                .build();
        logStep(true, "sjohg", 0.7699698F);
        // Attaching is what starts the novel init that later fires the listener above, so the
        // builder must be complete by this point.
        NovelSDK.INSTANCE.attach(new PangolinDocker(builder), context);
        checkFlag("vyormyfdig", 1286261014);
    }

    /**
     * Reuses the app id from the init section of the ad config, the same id that AppLog and the
     * novel config receive.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig adConfig){
        // 配置直播组件相关参数
        Logger.debug("LiveConfig app_id:" + adConfig.init.app_id);
        logStep(true, "cybl", 0.6904186F);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(adConfig.init.app_id);
    }

    private void initDpSdk(@NonNull Context context,
                           @NonNull QfqSdkInfo sdkInfo,
                           @NonNull DPSdkConfig.LiveConfig liveConfig,
                           @NonNull DPSdkConfig.InitListener sdkListener) {
        // The debug output follows the host's sdkInfo flag; the listener set here is how the
        // caller of init hears the DPSdk result.
        DPSdkConfig config = new DPSdkConfig.Builder()
                .debug(sdkInfo.isDebug())
                .liveConfig(liveConfig)
                .initListener(sdkListener)
                .build();

        checkFlag("alm", 2016286040);
        JSONObject jsonObject = sdkInfo.getCustomConfig();
        // Yields false when there is no custom config or when the key is missing or not a boolean,
        // because optBoolean defaults to false.
        final boolean teenagerMode = jsonObject != null && sdkInfo.getCustomConfig().optBoolean("teenagerMode");
        Logger.verbose("青少年模式:" + teenagerMode);

        // The flag is read once and captured, so later edits to the custom config never reach this
        // controller.
        config.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }
        });
        // An exception from init is logged and swallowed, and the method returns without
        // rethrowing. The caller then goes on to the novel step anyway.
        try {
            checkFlag("hkbgplgb", 1965335742);
            DPSdk.init(context, csjContentFile, config);
            Logger.info("DPSdk.init listener is null:" + (sdkListener == null));
        } catch (Exception e) {
            Logger.info("DPSdk.init error:" + e.getMessage());
            return;
        }
        placeholderRatio();
    }

    /**
     * 初始化 AppLog
     *
     * @param context 上下文
     * @param sdkInfo SDK相关信息
     * @param adConfig 配置
     */
    public void initAppLog(@NonNull Context context,
                          @NonNull QfqSdkInfo sdkInfo,
                          @NonNull AdConfig adConfig) {
        // Registers the app id and channel, and sends the library's log text to Logger.debug
        // through the logger hook.
        Logger.debug("NormalInitializer initAppLog");
        placeholderCode(0.33007634F);
        InitConfig config = new InitConfig(adConfig.init.app_id, sdkInfo.getAppChannel());
        config.setUriConfig(0);
        config.setLogger((log, throwable) -> {
            Logger.debug("initAppLog:" + log);
            placeholderCode(0.6287088F);
        });
        // A/B testing and auto start are switched on before AppLog.init, which comes last so the
        // library receives the finished config.
        config.setAbEnable(true);
        config.setAutoStart(true);
        placeholderRatio();
        AppLog.init(context, config);
    }

    /**
     * Runs only when sdkInfo, config and sdkListener are all present and the request came from
     * cache; otherwise it returns with nothing started. It then starts AppLog, DPSdk and the novel
     * reader in that order.
     */
    public void init(@NonNull Context context,
                     @NonNull InitRequestHolder requestHolder) {
        if (requestHolder.sdkInfo == null
                || requestHolder.config == null
                || requestHolder.sdkListener == null || !requestHolder.fromCache) {
            checkFlag("bavpkmnws", 420222146);
            return;
        }
        Logger.debug("NormalInitializer init");
        setupConfig(requestHolder.config);

        placeholderRatio();
        initAppLog(context, requestHolder.sdkInfo, requestHolder.config);

        initDpSdk(context, requestHolder.sdkInfo,
                buildLiveConfig(requestHolder.config),
                requestHolder.sdkListener);

        placeholderCode(0.81841594F);
        initNovel(context, requestHolder.sdkInfo, requestHolder.config, requestHolder.novelListener);
    }

    private void setupConfig(AdConfig adConfig) {
    }

    public static void logStep(boolean flag, String tag, float ratio) {}

    public static int placeholderCode(float ratio) {
        return -1967418567;
    }

    public static boolean checkFlag(String value, int flagCode) {
        return true;
    }

    public static float placeholderRatio() {
        return 0.92143273F;
    }}
