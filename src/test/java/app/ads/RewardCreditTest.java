package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.After;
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
import ad.callback.SdkFacade;
import ads.AbstractAdListener;
import app.network.BackendTestSupport;
import localbackend.LocalBackend;
import sdk.ads.model.data.bean.AdRequest;
import sdk.ads.model.data.bean.RewardItem;

/**
 * Reward credit: the SDK starts on the local backend's ad config and the user is bound; once a
 * reward video closes, the caller claims a previewed reward with SdkFacade.requestAd (RewardDo), and
 * the coins reach the wallet the facade reports.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardCreditTest {

    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        BackendTestSupport.bindUser();
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    @Test
    public void closedRewardVideoIsCreditedThroughRewardDo() throws Exception {
        SdkFacade facade = AdSdkInitializer.getSdkFacade();
        int coinsBefore = facade.getSettings().getCoin();
        List<RewardItem> previews = new ArrayList<>();
        boolean[] listed = {false};
        facade.fetchConfig(1, true, new SdkFacade.RequestCallback() {
            @Override
            public void onList(List<RewardItem> response) {
                previews.addAll(response);
                listed[0] = true;
            }

            @Override
            public void onError(String msg) {
                listed[0] = true;
            }
        });
        BackendTestSupport.await(() -> listed[0]);
        assertEquals(1, previews.size());
        RewardItem reward = previews.get(0);

        // The local backend's ad config names one position, "splash", on the union channel.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest.Builder().adCode("splash").adViewAcceptedSize(1080, 1920).build();
        RewardAdLoader video = AdSdkInitializer.getAdProvider().createVideoAd(request, activity);
        List<String> credited = new ArrayList<>();
        video.loadReward(new AbstractAdListener() {
            @Override
            public void onRewardError(String ritId) {
                // The video closed: the caller claims the previewed reward.
                facade.requestAd(reward.getId(), reward.getCoin(), "看视频奖励", new SdkFacade.AdCallback() {
                    @Override
                    public void onSuccess(String coins) {
                        credited.add(coins);
                    }

                    @Override
                    public void onFailure(String err) {
                        credited.add("failed " + err);
                    }
                });
            }
        }, true);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog screen = ShadowDialog.getLatestDialog();
        assertNotNull(screen);
        screen.dismiss();
        BackendTestSupport.await(() -> !credited.isEmpty());

        assertEquals(List.of(String.valueOf(reward.getCoin())), credited);
        assertEquals(coinsBefore + reward.getCoin(), facade.getSettings().getCoin());
    }
}
