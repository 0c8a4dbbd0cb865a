package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.videoanswer.kuailai.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.video.dialer.data.bean.QuizQuestion;

/**
 * The answer card on the quiz's own question layout: a tapped answer takes the right or wrong
 * colour, a retry within 500 ms is dropped, and only a right retry counts.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizCardViewTest {

    @Test
    public void aWrongAnswerIsMarkedAndOnlyARightRetryAfterTheDebounceCounts() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View card = LayoutInflater.from(activity).inflate(R.layout.video_answer_4_fragment_video_show_2_question_info, null);
        QuizQuestion question = new QuizQuestion();
        question.setQuestion("一年有几个季节？");
        question.setAnswerlist(Arrays.asList("三个", "四个"));
        question.setAnswercode(1);
        question.setChoice(-1);
        List<String> heard = new ArrayList<>();
        new QuizCardView(card, question, null, new QuizCardView.AnswerListener() {
            @Override
            public void onCorrectAnswer(int choice, int answerCode) {
                heard.add("right " + choice);
            }

            @Override
            public void onWrongAnswer(int choice, int answerCode) {
                heard.add("wrong " + choice);
            }
        });
        View one = card.findViewById(R.id.rl_answer_one);
        View two = card.findViewById(R.id.rl_answer_two);

        one.performClick();
        assertEquals(Arrays.asList("wrong 0"), heard);
        assertEquals(0, question.getChoice());
        assertEquals(R.drawable.bg_radius_10dp_f03838, shadowOf(one.getBackground()).getCreatedFromResId());

        two.performClick();
        assertEquals(Arrays.asList("wrong 0"), heard);

        Thread.sleep(600);
        two.performClick();
        assertEquals(Arrays.asList("wrong 0", "right 1"), heard);
        assertEquals(1, question.getChoice());
        assertEquals(R.drawable.bg_radius_10dp_04d56, shadowOf(two.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_radius_10dp_80p_ffffff, shadowOf(one.getBackground()).getCreatedFromResId());
    }
}
