package app.video.answer.ui.question.videoshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.videoanswer.kuailai.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.answer.video.widget.ConsecutiveAnswersView;
import app.network.BackendTestSupport;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
import localbackend.LocalBackend;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The quiz over the content SDK's draw feed (its stand-in: ten pages, the right option of page n
 * is option n % 2), logged in, with its answers posted to the local backend.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAnswerQuizFragmentTest {
    private LocalBackend backend;
    private ActivityController<FragmentActivity> controller;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = BackendTestSupport.start();
        BackendTestSupport.bindUser();
        new QfqCsjContentInitializer().create(app);
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("YOUR_APP_ID");
        info.setAppName("快来答题");
        info.setAppChannel("test");
        QfqBaseInitializer.notifySdkInitSuccess(info);
        // The streak is shared by every quiz page of the process.
        ConsecutiveAnswersView.correctCount = 0;
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        BackendTestSupport.stop(backend);
    }

    private VideoAnswerQuizFragment start() throws Exception {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        VideoAnswerQuizFragment quiz = VideoAnswerQuizFragment.newInstance2();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, quiz).commitNow();
        BackendTestSupport.await(() -> activity.findViewById(R.id.rl_answer_one) != null);
        return quiz;
    }

    @Test
    public void aRightAnswerRaisesTheStreakAndIsPostedThenTheFeedMovesOn() throws Exception {
        VideoAnswerQuizFragment quiz = start();
        FragmentActivity activity = controller.get();
        TextView question = activity.findViewById(R.id.tv_question);
        assertEquals("歌曲名字叫什么?", question.getText().toString());

        activity.findViewById(R.id.rl_answer_one).performClick();
        View streakView = activity.findViewById(R.id.view_consecutive_correct_answers);
        TextView streak = streakView.findViewById(cn.widget.sdk.R.id.tv_title);
        assertEquals("x1", streak.getText().toString());

        // Once video-question/answer has answered, the next page comes a second later.
        BackendTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return quiz.currentPage == 1;
        });
        assertEquals(1, quiz.currentPage);
    }

    @Test
    public void unansweredPagesCountAsWrongAndTheThirdInARowBringsTheWrongAnswerVideo() throws Exception {
        VideoAnswerQuizFragment quiz = start();
        Dialog before = ShadowDialog.getLatestDialog();
        for (int page = 1; page <= 3; page++) {
            quiz.drawWidget.setCurrentPage(page);
            BackendTestSupport.settle(300);
        }
        BackendTestSupport.await(() -> ShadowDialog.getLatestDialog() != before);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(before, ad);
        assertTrue(ad.isShowing());
    }

    @Test
    public void theFloatPacketOpensTheChatListPage() throws Exception {
        start();
        FragmentActivity activity = controller.get();
        View packet = activity.findViewById(R.id.qfq_float_packet_view);
        // Bound through the page's task queue (300 ms) once the user is logged in.
        BackendTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return packet.hasOnClickListeners();
        });
        assertEquals(View.VISIBLE, packet.getVisibility());

        packet.performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertTrue(page.getStringExtra("ext_webView_from_url").endsWith("luckygroup/chat/list2"));
    }
}
