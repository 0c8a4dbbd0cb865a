package app.answer.video.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.BackendTestSupport;
import localbackend.LocalBackend;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The streak banner and the double-reward offer of the quiz, with ads turned on (turn 1) as the
 * started ad SDK reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerWidgetsTest {
    private LocalBackend backend;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        BackendTestSupport.bindUser();
        QfqPreferencesUtil.putInt(RuntimeEnvironment.getApplication(), "qfq_turn", 1);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    @Test
    public void theStreakBonusIsTwoPercentAnAnswerToFiveThenOneCappedAtNinety() {
        ConsecutiveAnswersView view = new ConsecutiveAnswersView(activity);
        TextView title = view.findViewById(cn.widget.sdk.R.id.tv_title);
        TextView bonus = view.findViewById(cn.braretro.content.R.id.tv_desc);
        view.showWrong();
        assertEquals("收益+0%", bonus.getText().toString());

        for (int i = 0; i < 5; i++) {
            view.showCorrect();
        }
        assertEquals("x5", title.getText().toString());
        assertEquals("收益+10%", bonus.getText().toString());
        view.showCorrect();
        assertEquals("收益+11%", bonus.getText().toString());
        for (int i = 0; i < 94; i++) {
            view.showCorrect();
        }
        assertEquals("x100", title.getText().toString());
        assertEquals("收益+90%", bonus.getText().toString());

        view.showWrong();
        view.showCorrect();
        assertEquals("x1", title.getText().toString());
    }

    @Test
    public void theDoubleRewardOfferCountsDownFiveSecondsAndTimesOut() {
        DoubleRewardView view = new DoubleRewardView(activity);
        boolean[] timedOut = {false};
        boolean[] claimed = {false};
        view.setCallback(new DoubleRewardView.CountdownListener() {
            @Override
            public void onTimeout() {
                timedOut[0] = true;
            }

            @Override
            public void onRewardClaimed() {
                claimed[0] = true;
            }
        });
        view.setRewardInfo(5000, "code-1", false);
        view.show();
        shadowOf(Looper.getMainLooper()).idle();
        TextView desc = view.findViewById(cn.braretro.content.R.id.tv_desc);
        TextView countDown = view.findViewById(cn.braretro.content.R.id.tv_count_down);
        assertEquals("翻倍最高可得0.60元", desc.getText().toString());
        assertEquals("05", countDown.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("03", countDown.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(timedOut[0]);
        // The code is gone with the offer, so a late tap claims nothing.
        view.performClick();
        assertFalse(claimed[0]);
    }
}
