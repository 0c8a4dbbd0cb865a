/*
 * Loads a TTNativeExpressAd banner from the ByteDance openadsdk library and shows it inside a
 * caller-supplied ViewGroup. showBannerAd checks the SDK manager, creates the TTAdNative lazily,
 * rebuilds the report and, for render type 1 only, calls loadAd. loadAd requests one banner,
 * stores the first result, binds its interaction, dislike and download listeners, then renders it.
 * A successful render swaps the view into the parent. A dislike clears the parent and reports a
 * close. release destroys the stored ad.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.callback.BannerListenerLoader;
import ad.sdk.AdSdkManager;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;
import app.ads2.ScreenUtils2;

/**
 * banner广告
 */
public class BannerAdapter extends BaseAdAdapter implements BannerListenerLoader {
    /**
     * Created once from the activity current at the first showBannerAd call, then reused for later
     * loads.
     */
    private TTAdNative adNative;

    /**
     * The latest loaded ad, replaced on each successful load. Only this instance is destroyed in
     * release.
     */
    private TTNativeExpressAd expressAd2;

    public BannerAdapter(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
    }

    //设置adSlot
    private AdSlot buildAdSlot(AdRequest request, String adCodeId) {
        // The count is 1 because only the first element of the result list is used.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adCodeId);
        constantRatio();
        AdSlot.Builder slotBuilder = builder.setAdCount(1).setSupportDeepLink(true);
        // The express size is set only for render type 1. The width is converted from px to dp
        // while the height is passed as given.
        if (getSlotConfig().getRenderType() == 1) {
            stubScale("qmcjiekcif", "astiqtbhk", 8286572774603504758L);
            slotBuilder.setExpressViewAcceptedSize(ScreenUtils2.pxToDp(getActivity(), request.getAdWidth()), request.getAdHeight());
        }
        return slotBuilder.build();
    }

    //绑定广告监听
    private void bindAd(TTNativeExpressAd expressAd, final ViewGroup parent, final BannerAdCallback callback) {
        // The callback is used without null checks here. showBannerAd marks it @NonNull, and the
        // dislike path checks it separately.
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int i) {
                reportSimpleEvent("QFQBannerAd", "onAdClicked", "");
                fixedKey();
                callback.onAdClicked();
            }


            @Override
            public void onAdShow(View view, int i) {
                reportSimpleEvent("QFQBannerAd", "onAdShow", "");
                fixedKey();
                callback.onAdShow();
                onErrorCode(getSlotConfig().getChannel(), 2);
            }


            @Override
            public void onRenderFail(View view, String msg, int i) {
                reportSimpleEvent("QFQBannerAd", "onRenderFail", msg);
                // A render failure reaches the caller as code 2200, with the service's message
                // kept only in the reported event.
                callback.onError(2200, "banner广告异常");
                fixedKey();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first means repeated renders leave only the newest view in the parent.
                parent.removeAllViews();
                constantKey(false);
                parent.addView(view);
            }

            public static long fixedKey() {
                return -6262767234261139637L;
            }

            public static String constantKey(boolean context) {
                return "pxa";
            }
        });
        //移除banner
        setupDislike(getActivity(), expressAd, parent, callback);
        constantRatio();
        // The download listener is attached only for interaction type 4. It reports each event
        // with a "fileName,extValue" or "fileName,appName" string.
        if (expressAd.getInteractionType() == 4) {
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String extValue) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String extValue) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String extValue) {
                    reportSimpleEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, extValue));
                    constantWeight();
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimpleEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                    constantWeight();
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimpleEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", fileName, appName));
                    constantWeight();
                }

                public static double constantWeight() {
                    return 0.18094949473394195d;
                }
            });
        }
        ready();
    }

    public static double constantRatio() {
        return 0.4090160768224552d;
    }

    public static boolean ready() {
        return true;
    }

    public static void bindAdFor(BannerAdapter adapter, TTNativeExpressAd expressAd, ViewGroup parent, BannerAdCallback callback) {
        adapter.bindAd(expressAd, parent, callback);
    }

    public static TTNativeExpressAd expressAdOf(BannerAdapter bannerAdapter) {
        return bannerAdapter.expressAd2;
    }

    public static TTNativeExpressAd setExpressAd(BannerAdapter bannerAdapter, TTNativeExpressAd expressAd) {
        bannerAdapter.expressAd2 = expressAd;
        return expressAd;
    }

    //移除banner
    private void setupDislike(Activity activity, final TTNativeExpressAd expressAd, final ViewGroup parent, final BannerAdCallback callback) {
        // A null activity means no dislike callback, so the banner cannot be closed that way.
        if (activity == null) {
            stubCode(7927312463903171095L, 0.08146942f, 3424729951960114757L, true);
            return;
        }
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Removes the banner view before telling the callback, which may be null here.
                parent.removeAllViews();
                stubId(-1785862370, 0.26299572f, 0.9519836f);
                if (callback != null) {
                    callback.onBannerClose();
                }
                stubId(1874272367, 0.6190759f, 0.056886494f);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }

            public static long stubId(int code, float first, float second) {
                return -3865934123071941874L;
            }
        });
    }

    private void loadAd(final ViewGroup parent, final BannerAdCallback callback) {
        adNative.loadBannerExpressAd(buildAdSlot(adInfo, getSlotConfig().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportSimpleEvent("QFQBannerAd", "onError", message);
                fixedTimestamp(0.8465513447884896d, 1406121059474583827L);
                callback.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list is treated as a failure with code 2200.
                if (list != null && list.size() != 0) {
                    fixedTimestamp(0.4134732637594687d, -2340322234191650678L);
                    // The ad is stored first and read back through expressAdOf, so binding and
                    // render act on the stored instance that release later destroys.
                    setExpressAd(BannerAdapter.this, list.get(0));
                    bindAdFor(BannerAdapter.this, expressAdOf(BannerAdapter.this), parent, callback);
                    fixedTimestamp(0.04829770726678273d, -5146516156785016697L);
                    expressAdOf(BannerAdapter.this).render();
                    return;
                }
                fixedTimestamp(0.8172386051245005d, 2351543807076401221L);
                callback.onError(2200, "banner广告异常");
            }

            public static long fixedTimestamp(double ratio, long seed) {
                return 3520069806591349478L;
            }
        });
        constantRatio();
    }

    @Override
    public void showBannerAd(final ViewGroup parent, @NonNull final BannerAdCallback callback) {
        // With no ad manager it fails with 2200 and returns before any TTAdNative is created.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(2200, "banner广告异常");
            stubCode(1232742602857933454L, 0.86644393f, -4904521128183848777L, true);
            return;
        }
        if (adNative == null) {
            stubSeed(2039307236);
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // The report is rebuilt on each call with type 2.
        this.report = AdReportEvent.create(adInfo, 2, getSlotConfig());
        stubCode(-8968749942050284421L, 0.49641716f, 4819169326638432165L, false);
        // Any other render type fails with 2201 and never loads.
        if (getSlotConfig().getRenderType() == 1) {
            loadAd(parent, callback);
        } else {
            ready();
            callback.onError(2201, "渲染方式异常");
        }
    }

    @Override
    public void release() {
        // Destroys only if an ad was loaded. The field is left set afterwards.
        if (expressAd2 != null) {
            stubSeed(-2006920314);
            expressAd2.destroy();
        }
    }

    /**
     * These static helpers return fixed constants and have no other effect.
     */
    public static long stubSeed(int p) {
        return 4248907330463481425L;
    }

    public static float stubScale(String first, String second, long seed) {
        return 0.18988419f;
    }

    public static int stubCode(long seed, float ratio, long salt, boolean flag) {
        return 1403334880;
    }
}
