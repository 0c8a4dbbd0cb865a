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
import ad.callback.RewardAdLoader;
import ads.AbstractAdListener;
import app.ads2.AdConfigProvider;
import sdk.ads.model.data.bean.AdRequest;

/**
 * A reward video of a GroMore (csj_un) slot, asked for through the ad provider as the app does:
 * the adapter loads it, shows it, and reports shown, reward verified and closed in that order; the
 * shown video is counted for the day (the tadc the reward requests send).
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdapterTest {

    private static final String CONFIG = "{\"status\":0,\"msg\":\"ok\",\"model\":{"
            + "\"adTurn\":1,\"off\":0,"
            + "\"platform\":[{\"channel\":\"csj_un\",\"id\":\"5001\",\"reward\":\"un_reward\"}],"
            + "\"position\":[{\"code\":\"task_video\",\"csj\":\"csj_1\",\"csj_un\":\"un_1\",\"csj_unEnable\":1}]"
            + "}}";

    @Before
    public void setUp() throws Exception {
        AdTestSupport.initAds(CONFIG);
    }

    @Test
    public void rewardVideoShowsVerifiesClosesAndCountsTheShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int countBefore = AdConfigProvider.getVideoCount(4);
        AdRequest request = new AdRequest.Builder().adCode("task_video").adViewAcceptedSize(1080, 1920).build();

        RewardAdLoader loader = AdSdkInitializer.getAdProvider().createVideoAd(request, activity);
        assertTrue(loader instanceof RewardVideoAdapter);

        List<String> events = new ArrayList<>();
        loader.loadReward(new AbstractAdListener() {
            @Override
            public void onInstallError(String ecpm) {
                events.add("shown");
            }

            @Override
            public void onRewardVerify() {
                events.add("verified");
            }

            @Override
            public void onRewardError(String ritId) {
                events.add("closed");
            }

            @Override
            public void onRewardResult(int code, String msg, String channel, String backupCode) {
                events.add("error " + code);
            }
        }, true);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog video = ShadowDialog.getLatestDialog();
        assertNotNull(video);
        assertEquals(List.of("shown"), events);
        assertEquals(countBefore + 1, AdConfigProvider.getVideoCount(4));

        video.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("shown", "verified", "closed"), events);
    }
}
