package quiz.feature.answer.ui.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The quiz's double-the-reward page, launched as the quiz launches it: closing it takes the base
 * reward to the result page, and the quiz hears back only when that page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinRewardQuestionActivityTest {

    @Test
    public void closingTakesTheBaseRewardAndTheQuizHearsBackWhenTheResultCloses() {
        Application app = RuntimeEnvironment.getApplication();
        boolean[] closed = new boolean[1];
        CoinRewardQuestionActivity.launch(app, 3000, "code-1", () -> closed[0] = true);
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(CoinRewardQuestionActivity.class.getName(), launch.getComponent().getClassName());

        CoinRewardQuestionActivity question = Robolectric.buildActivity(CoinRewardQuestionActivity.class, launch).setup().get();
        assertEquals("￥0.3", ((TextView) question.findViewById(com.videoanswer.kuailai.R.id.tv_money)).getText().toString());
        question.findViewById(cn.widget.sdk.R.id.btn_negative).performClick();
        Intent result = shadowOf(question).getNextStartedActivity();
        assertEquals(CoinRewardResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(3000, result.getIntExtra("coin", 0));
        assertTrue(question.isFinishing());
        assertFalse(closed[0]);

        CoinRewardResultActivity page = Robolectric.buildActivity(CoinRewardResultActivity.class, result).setup().get();
        assertEquals("0.3元", ((TextView) page.findViewById(cn.braretro.content.R.id.tv_desc)).getText().toString());
        page.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        assertTrue(closed[0]);
        assertTrue(page.isFinishing());
    }
}
