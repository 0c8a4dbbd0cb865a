package app.reward.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.videoanswer.kuailai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.page.AdPageTestSupport;
import app.ads.loader.AdLauncher;

/**
 * The pop windows of types 2, 3 and 4 that AdLauncher.showPopWindow opens through
 * AccountHelper.openAdWindow (TakePopActivity, PackPop2Activity, PackRewardPopupActivity): a
 * button's data, or an empty result for close, reaches the caller's dialog callback.
 */
@RunWith(RobolectricTestRunner.class)
public class PopActivitiesTest {

    private static final String CONFIG = "{\"status\":0,\"msg\":\"ok\",\"model\":{"
            + "\"adTurn\":1,\"off\":0,"
            + "\"position\":[{\"code\":\"pack_code\",\"csj\":\"csj_pack\",\"csjRenderType\":1}]"
            + "}}";

    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The pack popup's open image breathes forever: frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        AdPageTestSupport.initAds(CONFIG);
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
    }

    /** One frame, so that the layout pass a new or closed window asked for lifts its barrier. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String popup(String buttonData) {
        return "{\"title\":\"恭喜获得100金币\",\"text1\":\"今日第1次\",\"text2\":\"看视频再领\",\"adCode\":\"pack_code\","
                + "\"topButtonInfo\":{\"data\":\"" + buttonData + "\",\"text\":\"领取\",\"able\":1,\"isVideo\":1},"
                + "\"closeButton\":{\"visible\":1,\"time\":1,\"data\":\"close\"}}";
    }

    private <T extends Activity> T open(int type, String json, Class<T> screen) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AdLauncher.showPopWindow(caller, "", type, json, results::add);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T pop = Robolectric.buildActivity(screen, started).setup().get();
        frame();
        assertFalse(pop.isFinishing());
        return pop;
    }

    @Test
    public void takePopButtonHandsItsDataToTheCaller() {
        TakePopActivity pop = open(2, popup("take_more"), TakePopActivity.class);

        pop.findViewById(R.id.packRewardOpenFl).performClick();
        frame();
        assertEquals(List.of("take_more"), results);
    }

    @Test
    public void packPop2ClosesAfterItsCountdownWithAnEmptyResult() {
        PackPop2Activity pop = open(3, popup("pack2"), PackPop2Activity.class);
        View close = pop.findViewById(R.id.packRewardCloseIv);
        assertFalse(close.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(close.isEnabled());
        close.performClick();
        frame();
        assertTrue(pop.isFinishing());
        assertEquals(List.of(""), results);
    }

    @Test
    public void packRewardPopupOpenImageHandsItsDataToTheCaller() {
        PackRewardPopupActivity pop = open(4, popup("open_pack"), PackRewardPopupActivity.class);

        pop.findViewById(R.id.packRewardOpenIv).performClick();
        frame();
        assertEquals(List.of("open_pack"), results);
    }
}
