package app.pub.newcomer.ui.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.reward.newcomer.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.reward.RewardInfo;
import app.feature.newcomer.manager.NewcomerManager;

/**
 * The check-in result popup, started with the RewardInfo that NewcomerCheckinDialog hands it after
 * a check-in: with a multiple its button hands "double" back to the check-in; without, it counts
 * down and then closes with the close button's data.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinResultDialogTest {
    private final String[] result = new String[1];

    @Before
    public void setUp() {
        // No setting asks for a close video (closeFullscreen), as before any setting loads.
        NewcomerManager.getSettingLiveData(NewcomerManager.getInstance()).setValue(null);
        result[0] = null;
    }

    private CheckinResultDialog open(RewardInfo info) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinResultDialog.startFrom(caller, info, "CheckinResultDialogTest", str -> result[0] = str);
        return Robolectric.buildActivity(CheckinResultDialog.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDoubleButtonHandsDoubleBackToTheCheckIn() {
        CheckinResultDialog dialog = open(new RewardInfo().setTitle("获得奖励").setRewardCount(100)
                .setAdCode("checkin_result_feed").setTopText("奖励翻倍").setText1("奖励到账中").setText2("收下奖励")
                .setTime(1).setMultipleCount(2).setTopData("double").setTopClose(true).setNoCache(true));
        assertEquals("+100金币", text(dialog, R.id.tv_reward));
        assertEquals("奖励翻倍", text(dialog, R.id.tv_positive_text));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_multiple).getVisibility());

        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals("double", result[0]);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void withoutAMultipleTheButtonClosesOnceItsCountdownIsOver() {
        CheckinResultDialog dialog = open(new RewardInfo().setTitle("获得奖励").setRewardCount(100)
                .setAdCode("checkin_multiple_feed").setText1("奖励到账中").setText2("收下奖励").setTime(1).setNoCache(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("奖励到账中 (1s)", text(dialog, R.id.tv_positive_text));
        dialog.findViewById(R.id.btn_positive).performClick();
        assertNull("no close before the countdown's end", result[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("收下奖励", text(dialog, R.id.tv_positive_text));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals("inherit", result[0]);
        assertTrue(dialog.isFinishing());
    }
}
