package app.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import ad.page.AdPageTestSupport;
import ad.sdk.AdSdkInitializer;
import ad.sdk.AdSdkManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the ad SDK the way the app does, on an ad config saved by an earlier run (no backend
 * answers the config fetch here), then starts the mediation SDK (GroMore) with the config's app id.
 */
final class AdTestSupport {
    private AdTestSupport() {
    }

    static void initAds(String configJson) throws Exception {
        AdPageTestSupport.initAds(configJson);
        AdSdkInitializer.initAdSdk(RuntimeEnvironment.getApplication(), "app", "5001", false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Starts Pangle (csj) with the given app id, as AdSdkManager.initNetworks does for the config's
     * csj platform once the backend answers the config fetch (none answers here).
     */
    static void startPangle(String appId) {
        TTAdSdk.init(RuntimeEnvironment.getApplication(), new TTAdConfig.Builder().appId(appId).build());
        ReflectionHelpers.setField(AdSdkManager.getInstance(), "adManager", TTAdSdk.getAdManager());
    }

    /** Fills the activity with a new container, in a window reported as shown. */
    static FrameLayout showContainer(Activity activity) {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Robolectric never reports the app's window as shown (see SplashAdAdapterTest).
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        return container;
    }
}
