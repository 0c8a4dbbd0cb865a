package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.videoanswer.kuailai.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.loader.AdLauncher;
import app.reward.pop.RewardPopupActivity;

/**
 * A reward pop window asked for with AdLauncher.showPopWindow (a reward dialog, type 0): it opens
 * the reward popup, and a tap on its top button hands the button's data back to the caller's
 * callback (the popup stays open: only close, inherit and triggerad close it).
 */
@RunWith(RobolectricTestRunner.class)
public class PopWindowFlowTest {

    private static final String CONFIG = "{\"status\":0,\"msg\":\"ok\",\"model\":{"
            + "\"adTurn\":1,\"off\":0,"
            + "\"position\":[{\"code\":\"pop_code\",\"csj\":\"csj_pop\",\"csjRenderType\":1}]"
            + "}}";

    private static final String POPUP = "{\"title\":\"恭喜获得\",\"adCode\":\"pop_code\",\"hasReward\":1,"
            + "\"rewardCount\":\"100\",\"rewardUnit\":\"金币\","
            + "\"topButtonInfo\":{\"multipleCount\":2,\"text\":\"奖励翻倍\",\"data\":\"double\",\"isVideo\":1},"
            + "\"closeButton\":{\"visible\":1,\"time\":0,\"data\":\"inherit\"}}";

    @Before
    public void setUp() throws Exception {
        AdTestSupport.initAds(CONFIG);
    }

    @Test
    public void topButtonTapReturnsItsDataToTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        AdLauncher.showPopWindow(activity, "", 0, POPUP, results::add);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RewardPopupActivity.class.getName(), started.getComponent().getClassName());
        RewardPopupActivity popup = Robolectric.buildActivity(RewardPopupActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isFinishing());

        popup.findViewById(R.id.qfq_popwindow_top_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("double"), results);
        assertFalse(popup.isFinishing());
    }

    @Test
    public void rewardCountEndsOnItsGroupedValue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLauncher.showPopWindow(activity, "", 0, POPUP.replace("\"100\"", "\"1000\""), result -> { });

        Intent started = shadowOf(activity).getNextStartedActivity();
        RewardPopupActivity popup = Robolectric.buildActivity(RewardPopupActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("1,000 金币", ((TextView) popup.findViewById(R.id.qfq_popwindow_desc_tv)).getText().toString());
    }

    @Test
    public void aRewardPopupWithoutACountStillOpens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLauncher.showPopWindow(activity, "", 0, POPUP.replace("\"rewardCount\":\"100\",", ""), result -> { });

        RewardPopupActivity popup = Robolectric.buildActivity(RewardPopupActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isFinishing());
    }
}
