package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.callback.AdSdkInitializer;
import ad.callback.BannerAdProvider;
import sdk.ads.model.data.bean.AdRequest;

/**
 * The splash ad as the start screen asks for it (the ad provider's createNativeLoader): a GroMore
 * (csj_un) splash fills the container, reports shown once, and ends as dismissed when its
 * countdown runs out; a hidden container gets the failure instead.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdAdapterTest {

    private static final String CONFIG = "{\"status\":0,\"msg\":\"ok\",\"model\":{"
            + "\"adTurn\":1,\"off\":0,\"isForceWaterfall\":1,"
            + "\"platform\":[{\"channel\":\"csj_un\",\"id\":\"5001\",\"splash\":\"un_splash\"}],"
            + "\"position\":[{\"code\":\"app_splash\",\"csj\":\"csj_s\",\"csj_un\":\"un_s\",\"csj_unEnable\":1}]"
            + "}}";

    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();

    private final BannerAdProvider.BannerAdListener listener = new BannerAdProvider.BannerAdListener() {
        @Override
        public void onAdLoaded() {
            events.add("skipped");
        }

        @Override
        public void onAdFailed(int code, String msg, String adCode) {
            events.add("failed " + code);
        }

        @Override
        public void onAdShown(String codeId, String ecpm) {
            events.add("shown");
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onTimeout() {
            events.add("dismissed");
        }
    };

    @Before
    public void setUp() throws Exception {
        AdTestSupport.initAds(CONFIG);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Robolectric's window session never reports the app's window as shown, so every window
        // stays GONE; the start screen's window is shown on a device.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BannerAdProvider splashLoader() {
        AdRequest request = new AdRequest.Builder().adCode("app_splash").adViewAcceptedSize(1080, 1920).build();
        BannerAdProvider loader = AdSdkInitializer.getAdProvider().createNativeLoader(request, activity);
        assertTrue(loader instanceof SplashAdAdapter2);
        return loader;
    }

    @Test
    public void splashShowsInTheContainerThenIsDismissedWhenItsTimeIsUp() {
        splashLoader().loadBanner(container, listener, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        assertEquals(List.of("shown"), events);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("shown", "dismissed"), events);
    }

    @Test
    public void hiddenContainerFailsTheSplash() {
        container.setVisibility(android.view.View.GONE);
        splashLoader().loadBanner(container, listener, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed 11100"), events);
    }
}
