package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ad.callback.AdSdkInitializer;
import ad.callback.VideoAdLoader;
import ads.AbstractAdCallback;
import sdk.ads.model.data.bean.AdRequest;

/**
 * Full-screen video (ad type 5) of the union channels through the ad provider's createFullAd:
 * GroMore (csj_un) and TopOn (top_un) each load, show, and report shown, then closed, which the
 * callers take as the video's success.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoLoaderTest {

    private static final String CONFIG = "{\"status\":0,\"msg\":\"ok\",\"model\":{"
            + "\"adTurn\":1,\"off\":0,"
            + "\"platform\":[{\"channel\":\"csj_un\",\"id\":\"5001\"}],"
            + "\"position\":["
            + "{\"code\":\"full_un\",\"csj\":\"csj_f\",\"csj_un\":\"un_full\",\"csj_unEnable\":1},"
            + "{\"code\":\"full_top\",\"csj\":\"csj_t\",\"top_un\":\"top_full\",\"top_unEnable\":1}"
            + "]}}";

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        AdTestSupport.initAds(CONFIG);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private List<String> play(String code, Class<?> expected) {
        AdRequest request = new AdRequest.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build();
        VideoAdLoader loader = AdSdkInitializer.getAdProvider().createFullAd(request, activity);
        assertTrue(expected.isInstance(loader));
        List<String> events = new ArrayList<>();
        loader.showVideo(new AbstractAdCallback() {
            @Override
            public void onVideoWarn(String ecpm) {
                events.add("shown");
            }

            @Override
            public void onVideoNotice(String msg) {
                events.add("closed");
            }

            @Override
            public void onError(int errCode, String msg) {
                events.add("error " + errCode);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        Dialog video = ShadowDialog.getLatestDialog();
        assertNotNull(video);
        assertEquals(List.of("shown"), events);
        video.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    @Test
    public void groMoreFullScreenVideoShowsThenCloses() {
        assertEquals(List.of("shown", "closed"), play("full_un", CsjUnAdLoader.class));
    }

    @Test
    public void topOnFullScreenVideoShowsThenCloses() {
        assertEquals(List.of("shown", "closed"), play("full_top", TopOnUnAdLoader.class));
    }
}
