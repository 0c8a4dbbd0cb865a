package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.CpuAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ad.callback.AdSdkInitializer;
import ad.callback.BannerAdLoader;
import ad.callback.BannerListenerLoader;
import ad.loader.impl.AdLoaderImpl;
import ads.AdRequestBuilder;
import ads.AdStateListener;
import app.ads.loader.AdLauncher;
import sdk.ads.model.data.bean.AdRequest;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The ad formats through the app's own entries (AdLauncher, AdLoaderImpl, the ad provider): each
 * loads through the SDK stand-in, shows (in the caller's container where it has one), and reports
 * to the caller; the channel the config names for
 * a code picks the network's adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {

    private static final String CONFIG = "{\"status\":0,\"msg\":\"ok\",\"model\":{"
            + "\"adTurn\":1,\"off\":0,"
            + "\"platform\":[{\"channel\":\"csj_un\",\"id\":\"5001\"},{\"channel\":\"top_un\",\"id\":\"a5001\",\"key\":\"k5001\"}],"
            + "\"position\":["
            + "{\"code\":\"inter_un\",\"csj_un\":\"un_inter\",\"csj_unEnable\":1},"
            + "{\"code\":\"inter_full_un\",\"csj_un\":\"un_inter_full\",\"csj_unEnable\":1},"
            + "{\"code\":\"feed_un\",\"csj_un\":\"un_feed\",\"csj_unEnable\":1},"
            + "{\"code\":\"native_un\",\"csj_un\":\"un_native\",\"csj_unEnable\":1},"
            + "{\"code\":\"banner_un\",\"csj_un\":\"un_banner\",\"csj_unEnable\":1},"
            + "{\"code\":\"inter_top\",\"csj\":\"csj_it\",\"top_un\":\"top_inter\",\"top_unEnable\":1},"
            + "{\"code\":\"inter_csj\",\"csj\":\"csj_inter\",\"csjRenderType\":1}"
            + "]}}";

    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();

    private final BannerAdLoader.BannerListener interactionListener = new BannerAdLoader.BannerListener() {
        @Override
        public void onAdShow() {
            events.add("shown");
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onError(int code, String errorStr) {
            events.add("error " + code);
        }

        @Override
        public void onDismiss() {
            events.add("closed");
        }
    };

    private final QfqAdLoader.QfqFeedCallback feedCallback = new QfqAdLoader.QfqFeedCallback() {
        @Override
        public void onAdShow() {
            events.add("shown");
        }

        @Override
        public void onAdError(int code, String message) {
            events.add("error " + code);
        }
    };

    @Before
    public void setUp() throws Exception {
        AdTestSupport.initAds(CONFIG);
        AdTestSupport.startPangle("5002");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = AdTestSupport.showContainer(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void closeLatestScreen() {
        Dialog screen = ShadowDialog.getLatestDialog();
        assertNotNull(screen);
        screen.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertShownInTheContainer() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("shown"), events);
    }

    @Test
    public void interstitialShowsThenReportsClosed() {
        AdLauncher.loadInteractionAd(activity, 1, "inter_un", false, interactionListener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("shown"), events);

        closeLatestScreen();
        assertEquals(List.of("shown", "closed"), events);
    }

    @Test
    public void interstitialFullShowsThenReportsDismissed() {
        AdLauncher.loadFullInteractionAd(activity, new AdRequestBuilder().setTitle("inter_full_un"), new AdStateListener() {
            @Override
            public void onStateChanged(boolean dismissed) {
                events.add("state " + dismissed);
            }

            @Override
            public void onAdShow() {
                events.add("shown");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("shown"), events);

        closeLatestScreen();
        assertEquals(List.of("shown", "state true"), events);
    }

    @Test
    public void expressFeedEndsUpInTheCallersContainer() {
        new AdLoaderImpl().loadFeed(activity, container, "feed_un", feedCallback);
        assertShownInTheContainer();
    }

    @Test
    public void selfRenderedNativeAdIsRenderedIntoTheContainer() {
        AdLauncher.loadFeedAdDefault(activity, 1, container, "native_un", feedCallback);
        assertShownInTheContainer();
    }

    @Test
    public void bannerFillsTheContainerAndReportsShown() {
        AdLauncher.loadBannerAd(activity, "banner_un", container, new BannerListenerLoader.BannerAdCallback() {
            @Override
            public void onAdShow() {
                events.add("shown");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }

            @Override
            public void onBannerClose() {
                events.add("closed");
            }
        });
        assertShownInTheContainer();
    }

    @Test
    public void baiduContentViewFillsTheContainerAndReportsShown() {
        new AdLoaderImpl().loadMobadCpuAd(activity, container, "cpu_app", new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                events.add("shown");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("error " + code);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(container.getChildAt(0) instanceof CpuAdView);
        assertEquals(List.of("shown"), events);
    }

    private void showInteraction(String code, Class<?> adapter) {
        AdRequest request = new AdRequest.Builder().adCode(code).interactionType(1).build();
        BannerAdLoader loader = AdSdkInitializer.getAdProvider().createBannerLoader(request, activity);
        assertTrue(adapter.getSimpleName(), adapter.isInstance(loader));
        loader.showBanner(null, interactionListener);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialRoutesByTheConfiguredChannel() {
        showInteraction("inter_top", InterstitialAdapter.class);
        assertEquals(List.of("shown"), events);
        closeLatestScreen();

        events.clear();
        showInteraction("inter_csj", ExpressInteractionAd.class);
        assertEquals(List.of("shown"), events);
    }
}
