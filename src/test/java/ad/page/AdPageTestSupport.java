package ad.page;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import ad.callback.AdConfig;
import ad.callback.InitCallback;
import ad.sdk.AdSdkManager;
import ads.loader.ImageLoader;
import app.ads2.AdConstants;

/**
 * Starts the ad SDK the way the app does, on an ad config saved by an earlier run.
 */
public final class AdPageTestSupport {
    private AdPageTestSupport() {
    }

    public static void initAds(String configJson) throws Exception {
        ReflectionHelpers.setStaticField(AdSdkManager.class, "instance", null);
        MMKV.defaultMMKV().encode(AdConstants.AD_INFO_KEY, configJson);
        AdConfig config = new AdConfig.Builder().userId("1001").channel("app").slotId("20001")
                .extra("5.3.2").appId("com.videoanswer.kuailai").build();
        ImageLoader.initAdManager((Application) RuntimeEnvironment.getApplication(), config, new InitCallback() {
            @Override
            public void onInitSuccess() {
            }

            @Override
            public void onInitError(String msg) {
            }
        });
    }
}
