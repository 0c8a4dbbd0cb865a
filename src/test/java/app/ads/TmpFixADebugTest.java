package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.callback.AdSdkInitializer;
import ad.callback.BannerAdProvider;
import sdk.ads.model.data.bean.AdRequest;

/** TEMPORARY debug (fixA helper), deleted after use. */
@RunWith(RobolectricTestRunner.class)
public class TmpFixADebugTest {
    @Test
    public void dbg() throws Exception {
        AdTestSupport.initAds("{\"status\":0,\"msg\":\"ok\",\"model\":{\"adTurn\":1,\"off\":0,\"isForceWaterfall\":1,\"platform\":[{\"channel\":\"csj_un\",\"id\":\"5001\",\"splash\":\"un_splash\"}],\"position\":[{\"code\":\"app_splash\",\"csj\":\"csj_s\",\"csj_un\":\"un_s\",\"csj_unEnable\":1}]}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container, new ViewGroup.LayoutParams(-1, -1));
        shadowOf(Looper.getMainLooper()).idle();
        AdRequest request = new AdRequest.Builder().adCode("app_splash").adViewAcceptedSize(1080, 1920).build();
        BannerAdProvider loader = AdSdkInitializer.getAdProvider().createNativeLoader(request, activity);
        System.err.println("LOADER " + loader + " winvis=" + container.getWindowVisibility() + " attached=" + container.isAttachedToWindow());
        try { System.err.println("SLOT " + ((BaseAdAdapter) loader).getSlotConfig().getAdId()); } catch (Throwable t) { t.printStackTrace(); }
        loader.loadBanner(container, new BannerAdProvider.BannerAdListener() {
            public void onAdLoaded() { System.err.println("EV skipped"); }
            public void onAdFailed(int code, String msg, String adCode) { System.err.println("EV failed " + code + " " + msg); }
            public void onAdShown(String codeId, String ecpm) { System.err.println("EV shown"); }
            public void onAdClicked() { System.err.println("EV clicked"); }
            public void onTimeout() { System.err.println("EV dismissed"); }
        }, true);
        shadowOf(Looper.getMainLooper()).idle();
        System.err.println("CHILDREN " + container.getChildCount());
    }
}
