/*
 * Loads one native express ad at a time through the mediation SDK's TTUnifiedNativeAd, renders it,
 * and keeps the rendered ad in a map keyed by ad id until pollAd takes it. If the mediation config
 * is not yet loaded, requestAd registers a callback and loads once the config arrives.
 * loadNativeAd sets the loading flag and asks for a single ad sized from the request width, and
 * renderAd caches the first returned ad when rendering succeeds. The flag makes requestAd drop
 * calls while a load, or the wait for the config, is under way; it is cleared on load failure, on
 * an empty result or on render success or failure. pollAd hands each cached ad out once and gives
 * null for entries older than 40 minutes.
 */
package app.ads2;

import ads.AdUtils;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdRequest;

/**
 * 穿山甲信息流广告管理器 - 单例模式，集中管理信息流广告的加载和缓存
 */
public class CsjNativeAdManager {

    // 使用volatile保证多线程下的可见性
    private static volatile CsjNativeAdManager instance;

    /**
     * Replaced on every load, so it always holds the loader for the most recent request.
     */
    private TTUnifiedNativeAd nativeAd;

    /**
     * Set by loadNativeAd and cleared by the load and render callbacks; requestAd reads it to skip
     * overlapping requests.
     */
    private boolean loading = false;

    // 使用专门的广告缓存存储已加载的广告
    private Map<String, CachedNativeAd> cachedAds;

    // 缓存对象包装类 - 带时间戳
    public class CachedNativeAd {

        private TTNativeAd ad;
        /**
         * Wall-clock milliseconds from System.currentTimeMillis at render success, measured
         * against the expiry limit in pollAd.
         */
        private long cachedAt;

        public CachedNativeAd(TTNativeAd ad, long cachedAt) {
            this.ad = ad;
            this.cachedAt = cachedAt;
        }
    }

    public CsjNativeAdManager() {
        cachedAds = new ConcurrentHashMap<String, CachedNativeAd>();
    }

    // 双重锁定检查 + volatile 确保线程安全
    public static CsjNativeAdManager getInstance() {
        if (instance == null) {
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    instance = new CsjNativeAdManager();
                }
            }
        }
        return instance;
    }

    public void requestAd(final Context context, final AdRequest adRequest, final AdInfo adInfo) {

        // 检查是否正在加载
        if (loading) {
            // 已经在加载中，跳过重复加载
            return;
        }

        // Both branches pass the application context, so the loader does not keep a reference to
        // the caller's context.
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadNativeAd(context.getApplicationContext(),adRequest, adInfo);
        } else {
            loading = true;
            final Context appContext = context.getApplicationContext();
            TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                @Override
                public void configLoad() {
                    TTMediationAdSdk.unregisterConfigCallback(this);
                    // 加载广告
                    loadNativeAd(appContext,adRequest,adInfo);
                }
            });
        }
    }

    private void loadNativeAd(Context context, AdRequest adRequest, final AdInfo adInfo) {

        loading = true;

        nativeAd = new TTUnifiedNativeAd(context, adInfo.getAdId());
        TTVideoOption videoOption = VideoOptions.createFullScreenOptions();
        // The request width, in pixels, is converted to dp for the expected image size, with
        // height 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOption) //视频参数
                .setAdStyleType(1) //请求类型
                .setImageAdSize(ScreenUtils2.pxToDp(context, adRequest.getAdWidth()), 0) //广告View的期望size
                .setAdCount(1) //请求广告的数量
                .build();

        nativeAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoadedFial(AdError adError) {
                loading = false;
            }

            @Override
            public void onAdLoaded(List<TTNativeAd> ads) {
                // 成功加载广告后的回调
                if (ads != null && ads.size() > 0) {
                    // Only the first ad is used, since the slot asks for one.
                    TTNativeAd ad = ads.get(0);
                    // 设置广告监听器
                    renderAd(ad, adInfo);
                } else {
                    loading = false;
                }
            }
        });
    }

    private void renderAd(final TTNativeAd ad, final AdInfo adInfo) {

        // Caching waits for onRenderSuccess, so pollAd only ever sees ads that finished rendering.
        ad.setTTNativeAdListener(new TTNativeExpressAdListener() {

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                loading = false;
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // 添加到缓存
                cacheAd(adInfo.getAdId(), ad);
                loading = false;
            }
        });

        ad.render();
    }

    /**
     * width becomes the request's accepted width; nothing happens unless the csj_un_preload config
     * has a non-blank ad id.
     */
    public void preload(Context context, int width) {

        // 预加载信息流广告
        AdInfo adInfo = AdConfigProvider.queryAdInfo("csj_un_preload", "csj_un", 0);
        if (adInfo != null && !AdUtils.isBlank(adInfo.getAdId())) {
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode("csj_un_preload")
                    .adViewAcceptedSize(width, 0)
                    .build();

            requestAd(context, adRequest, adInfo);
        }
    }

    private void cacheAd(String adId, TTNativeAd ad) {

        // 带时间戳的初始化
        CachedNativeAd cachedAd = new CachedNativeAd(ad, System.currentTimeMillis());
        // A later ad for the same id replaces the earlier entry along with its timestamp.
        cachedAds.put(adId, cachedAd);
    }

    /**
     * @param adInfo 广告位信息
     * @return 返回已缓存的广告，如果没有则返回null
     */
    public TTNativeAd pollAd(AdInfo adInfo) {

        TTNativeAd cachedAd = null;
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            if (!AdUtils.isBlank(adId)) {
                // The entry is removed whether it is fresh or expired, so an expired ad is
                // discarded and polls return null until a new load. Example: an ad cached at t and
                // polled at t+2400001 ms gives null and clears the entry.
                if (cachedAds.containsKey(adId)) {
                    CachedNativeAd cached = cachedAds.get(adId);
                    if (cached != null) {
                        // 检查广告是否过期（40分钟 = 2400000毫秒）
                        long currentTime = System.currentTimeMillis();
                        long elapsedTime = currentTime - cached.cachedAt;

                        if (elapsedTime > 2400000) {
                            // 广告已过期，返回null
                            cachedAd = null;
                        } else {
                            // 广告有效，返回缓存的广告
                            cachedAd = cached.ad;
                        }
                    }
                    // 使用后从缓存中移除
                    cachedAds.remove(adId);
                }
            }
        }
        return cachedAd;
    }
}
