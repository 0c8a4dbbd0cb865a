/*
 * Loads and shows one express interstitial ad through the ad SDK and reports the outcome to a
 * BannerListener. showBanner creates the SDK's ad-native object on first use, starts a report
 * event, and calls loadExpressAd only for render type 1; any other render type fails with code
 * 2301. loadExpressAd requests a single ad sized by buildAdSlot, keeps the first returned ad in
 * expressAd4, attaches the interaction and download listeners and starts rendering. The ad is
 * shown on the activity only when rendering succeeds, and it is destroyed on dismiss or on
 * release.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.callback.BannerAdLoader;
import ad.sdk.AdSdkManager;
import app.ads2.ScreenUtils2;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;

public class ExpressInteractionAd extends BaseAdAdapter implements BannerAdLoader {

    private TTAdNative adNative;
    /**
     * The most recently loaded ad. It is set in the load callback and read through getExpressAd by
     * the interaction callbacks and by release.
     */
    private TTNativeExpressAd expressAd4;

    public ExpressInteractionAd(AdRequest slot, AdInfo adInfo, Activity activity) {
        super(slot, adInfo, activity, false);
        noopFloatString(0.12766048927750162, 0.9204503731036535, 0.20426571F, "uayyjrwpo");
    }

    /**
     * Wires SDK events to the caller's listener and to reportSimpleEvent. It must run before
     * render(), because onRenderSuccess is where the ad is actually shown.
     */
    private void bindInteractionListener(TTNativeExpressAd express, BannerAdLoader.BannerListener listener) {

        express.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdShow(View view, int type) {

                reportSimpleEvent("QFQInteractionAd", "onAdShow", "");
                noopFloat(true, 2747886998010320438L);
                listener.onAdShow();
            }

            @Override
            public void onAdClicked(View view, int type) {
                reportSimpleEvent("QFQInteractionAd", "onAdClicked", "");
                listener.onAdClicked();
                noopBoolean2();
            }

            @Override
            public void onAdDismiss() {
                if (getExpressAd(ExpressInteractionAd.this) != null) {
                    noopBoolean(true, -1064509431, 0.6106648F, "unbebefiy");
                    getExpressAd(ExpressInteractionAd.this).destroy();
                }
                listener.onDismiss();
                noopBoolean(true, -926317275, 0.16615713F, "yhdplpnw");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportSimpleEvent("QFQInteractionAd", "onRenderFail", msg);
                noopBoolean(true, 1260983353, 0.59265304F, "isqrdt");
                // A render failure after a successful load is reported with the same code 2300
                // that load failures use.
                listener.onError(2300, "填充成功，展示失败");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Showing happens only here, after the SDK has finished rendering, so an ad that
                // never renders is never displayed.
                getExpressAd(ExpressInteractionAd.this).showInteractionExpressAd(getActivity());
                noopBoolean(true, -1832430675, 0.8691717F, "vxalsc");
            }

            public static boolean noopBoolean(boolean flag, int number, float ratio, String text) {
                return true;
            }

            public static float noopFloat(boolean flag, long seed) {
                return 0.91152984F;
            }

            public static boolean noopBoolean2() {
                return false;
            }

            public static double noopDouble(float ratio) {
                return 0.4557979061441154;
            }
        });
        noopFloat(0.2488395F, 836812116, 0.26795375735863747);
        // The download listener is attached only when the loaded ad reports interaction type 4.
        // Its callbacks only report failed, finished and installed downloads; the idle, active and
        // paused callbacks do nothing.
        if (express.getInteractionType() == 4) {
            express.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportSimpleEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                    noopBoolean(1419519847);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimpleEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                    noopBoolean(-265161766);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimpleEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", fileName, appName));
                    noopBoolean(1237056335);
                }

                public static boolean noopBoolean(int number) {
                    return false;
                }
            });
        }
        noopFloatString(0.9897882727926107, 0.2735924035814383, 0.3254739F, "dduhtk");
    }

    public static void bindExpressAd(ExpressInteractionAd ad, TTNativeExpressAd express, BannerAdLoader.BannerListener listener) {
        ad.bindInteractionListener(express, listener);
    }

    /**
     * Every load-time failure reaches the listener as code 2300, including a null or empty ad
     * list.
     */
    private void loadExpressAd(final BannerAdLoader.BannerListener listener) {

        AdSlot slot = buildAdSlot(adInfo, getSlotConfig().getAdId());

        this.adNative.loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                reportSimpleEvent("QFQInteractionAd", "onError", msg);
                listener.onError(2300, msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> express) {
                if (express == null || express.size() == 0) {
                    noopBoolean(-1166836937);
                    listener.onError(2300, "插屏广告异常");
                } else {
                    // Only the first ad is used; the slot asks for a single ad in any case.
                    setExpressAd(ExpressInteractionAd.this, express.get(0));
                    noopBoolean(784280418);
                    bindExpressAd(ExpressInteractionAd.this, getExpressAd(ExpressInteractionAd.this), listener);
                    getExpressAd(ExpressInteractionAd.this).render();
                }
            }

            public static boolean noopBoolean(int number) {
                return true;
            }
        });
        noopFloat(0.30071956F, 1570017365, 0.10908309909408298);
    }

    /**
     * Asks for one ad and derives the accepted express width from the screen width minus 20 dp on
     * each side, in the units that ScreenUtils2.pxToDp returns.
     */
    private AdSlot buildAdSlot(AdRequest request, String mAdId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(mAdId);
        noopFloatString(0.5172272379178298, 0.6696084773073466, 0.5176048F, "kupwgw");
        builder.setAdCount(1).setImageAcceptedSize(640, 320).setSupportDeepLink(true);

        noopFloat(0.823697F, -665091969, 0.05817156155106451);
        int sWidth = ScreenUtils2.getScreenWidth(getActivity());
        int padding = ScreenUtils2.dpToPx(getActivity(), 20.0F);

        final int expressViewWidth = ScreenUtils2.pxToDp(getActivity(), sWidth - 2 * padding);
        noopFloatString(0.0039092954504501565, 0.48075085917288696, 0.050219536F, "ykhrd");
        // Height depends on the request's interaction type, and integer division happens before
        // multiplying. With a width of 321, type 1 asks for 321x321, type 2 for 321/2*3 = 480, and
        // type 3 for 321/3*2 = 214. Other types set no express size.
        if (request.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(expressViewWidth, expressViewWidth);
        } else if (request.getInteractionType() == 2) {
            builder.setExpressViewAcceptedSize(expressViewWidth, expressViewWidth / 2 * 3);
        } else if (request.getInteractionType() == 3) {
            noopFloatString(0.04702562563508961, 0.18227592908844403, 0.92259836F, "pepmm");
            builder.setExpressViewAcceptedSize(expressViewWidth, expressViewWidth / 3 * 2);
        }

        return builder.build();
    }

    public static TTNativeExpressAd getExpressAd(ExpressInteractionAd ad) {
        return ad.expressAd4;
    }

    public static TTNativeExpressAd setExpressAd(ExpressInteractionAd ad, TTNativeExpressAd express) {
        ad.expressAd4 = express;
        return express;
    }

    public static float noopFloat(float ratio, int number, double value) {
        return 0.37506068F;
    }

    public static float noopFloatString(double first, double second, float ratio, String text) {
        return 0.71137935F;
    }

    @Override
    public void release() {
        // Destroys the current ad if one was loaded. The field itself is left set.
        if (expressAd4 != null) {
            noopFloat(0.82058805F, -177420466, 0.4257380367483117);
            expressAd4.destroy();

        }
    }

    @Override
    public void showBanner(ViewGroup frameLayout, @NonNull BannerListener listener) {

        // The ad-native object is created once per instance and reused by later showBanner calls.
        if (null == adNative) {
            noopFloat(0.26487684F, -1240870194, 0.33797766176191646);
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A fresh report event is created on every showBanner call, before the render type is
        // checked.
        report = AdReportEvent.create(adInfo, 3, getSlotConfig());
        noopFloatString(0.3887316220481948, 0.8839675267919562, 0.6356601F, "ukebx");
        if (getSlotConfig().getRenderType() == 1) {
            loadExpressAd(listener);
        } else{
            noopFloatString(0.036847722214979006, 0.8627835443865348, 0.95460343F, "ypeewlirt");
            listener.onError(2301, "渲染方式异常");
        }

        noopFloatString(0.893347029581392, 0.07722963414382089, 0.3553558F, "ugbe");
    }
}
