package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.videoanswer.kuailai.R;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ad.sdk.AdSdkManager;
import app.answer.video.ui.quiz.AnswerSession;
import app.network.BackendTestSupport;
import app.ui.video.pager.widget.VideoPagerView;
import app.usercenter.UserCenterViewModel;
import app.video.answer.ui.guide.RingListGuideView;
import app.video.answer.ui.guide.activity.FirstAnswerGuideActivity;
import app.video.answer.ui.question.videoshow.VideoQuestionFragment;
import app.video.dialer.application.AppApplication;
import localbackend.LocalBackend;
import quiz.feature.answer.ui.dialog.withdraw.CoinRewardQuestionActivity;
import quiz.feature.answer.ui.dialog.withdraw.CoinRewardResultActivity;

/**
 * The video quiz as its user runs it: VideoQuestionFragment in an activity, its questions from the
 * local backend (video-question/index, list, answer, multiple), its videos played by the app's
 * VideoPlayer, its ads by the ad SDK stand-ins.
 * The backend's first question is "熊猫最爱吃什么？" with "竹子" (answer one) right.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoQuestionFragmentTest {
    private LocalBackend backend;
    private File cacheDir;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        BackendTestSupport.bindUser();
        cacheDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "local_video");
        cacheDir.mkdirs();
        AppApplication.videoCachePath = cacheDir.getPath();
        RingListGuideView.shown = false;
        // A fresh install: no answers counted towards the right-answer video yet.
        MMKV.defaultMMKV().encode("video_show_answer_count", 0);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        AnswerSession.pendingDoubleReward = false;
        BackendTestSupport.stop(backend);
    }

    private FragmentActivity start() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        started.add(host);
        FragmentActivity activity = host.get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, VideoQuestionFragment.newInstance(0))
                .commitNow();
        ViewPager2 pages = pages(activity);
        BackendTestSupport.await(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() >= 5);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager selects page 0 itself once laid out, and page 0 of a batch of 5 asks
        // video-question/list for the next 5. Let that batch arrive before a test acts: a page-0
        // selection of the test's own while it is pending asks again, and a reply made before an
        // answer but delivered after it would put back the wallet from before the answer.
        BackendTestSupport.await(() -> pages.getAdapter().getItemCount() >= 10);
        return activity;
    }

    private static ViewPager2 pages(FragmentActivity activity) {
        VideoPagerView pager = activity.findViewById(R.id.listPlayerView);
        return (ViewPager2) pager.getChildAt(0);
    }

    /** Taps the right answer of the backend's question (answer codes 0, 1, 0, ...) and waits for its pay. */
    private static void answerRight(FragmentActivity activity, int answerCode, int coinsAfter) throws Exception {
        assertEquals(coinsAfter - 100, UserCenterViewModel.getInstance().getCoin());
        activity.findViewById(answerCode == 0 ? R.id.rl_answer_one : R.id.rl_answer_two).performClick();
        BackendTestSupport.await(() -> UserCenterViewModel.getInstance().getCoin() == coinsAfter);
        assertEquals(coinsAfter, UserCenterViewModel.getInstance().getCoin());
    }

    /** Runs the clock until the quiz has moved on to the page by itself. */
    private static void awaitPage(FragmentActivity activity, int page) throws Exception {
        ViewPager2 pages = pages(activity);
        BackendTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return pages.getCurrentItem() == page;
        });
        assertEquals(page, pages.getCurrentItem());
    }

    private List<Integer> postedAnswers() {
        List<Integer> posted = new ArrayList<>();
        for (JSONObject record : backend.getService().getRecords()) {
            if ("video-question/answer".equals(record.optString("kind"))) {
                posted.add(record.optInt("isRight"));
            }
        }
        return posted;
    }

    @Test
    public void firstBatchComesFromTheIndexWithCachedVideosAndMoreComeNearTheEnd() throws Exception {
        File cached = new File(cacheDir, "video_1.mp4");
        cached.createNewFile();

        FragmentActivity activity = start();
        VideoPagerView pager = activity.findViewById(R.id.listPlayerView);
        TextView question = activity.findViewById(R.id.tv_question);
        assertEquals("熊猫最爱吃什么？", question.getText().toString());

        pager.selectPage(0);
        assertEquals(cached.getPath(), pager.getCurrentUrl());

        // Page 0 of a batch of 5 is 5 from the end, so the next 5 come from video-question/list.
        ViewPager2 pages = pages(activity);
        BackendTestSupport.await(() -> pages.getAdapter().getItemCount() >= 10);
        assertTrue(pages.getAdapter().getItemCount() >= 10);
    }

    @Test
    public void tipsShowWhenAnUnansweredVideoHasPlayedSixSeconds() throws Exception {
        File cached = new File(cacheDir, "video_1.mp4");
        cached.createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached.getPath()),
                new ShadowMediaPlayer.MediaInfo(20000, 0));

        FragmentActivity activity = start();
        VideoPagerView pager = activity.findViewById(R.id.listPlayerView);
        pager.selectPage(0);
        // Let the next batch (asked for on page 0) arrive before the clock runs.
        ViewPager2 pages = pages(activity);
        BackendTestSupport.await(() -> pages.getAdapter().getItemCount() >= 10);
        View tips = activity.findViewById(R.id.iv_answer_tips);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertTrue(pager.getPlayer().isPlaying());
        assertNotEquals(View.VISIBLE, tips.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, tips.getVisibility());
    }

    @Test
    public void aWrongAnswerResetsTheStreakAndARightOneIsPostedAndPaid() throws Exception {
        FragmentActivity activity = start();
        VideoPagerView pager = activity.findViewById(R.id.listPlayerView);
        pager.selectPage(0);
        View streakView = activity.findViewById(R.id.view_consecutive_correct_answers);
        TextView streak = streakView.findViewById(cn.widget.sdk.R.id.tv_title);
        TextView bonus = streakView.findViewById(cn.braretro.content.R.id.tv_desc);

        activity.findViewById(R.id.rl_answer_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("收益+0%", bonus.getText().toString());
        assertEquals(View.VISIBLE, streakView.findViewById(R.id.iv_wrong).getVisibility());

        // A retry is taken only after the 500 ms debounce, and only when it is right.
        Thread.sleep(600);
        activity.findViewById(R.id.rl_answer_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("x1", streak.getText().toString());

        BackendTestSupport.await(() -> UserCenterViewModel.getInstance().getCoin() == 100);
        assertEquals(100, UserCenterViewModel.getInstance().getCoin());
    }

    @Test
    public void theFirstAnswerGuideNamesTheRoundFromTheIndex() throws Exception {
        start();
        BackendTestSupport.await(() -> VideoAnswerView.getAdRound() > 0);
        assertEquals(10, VideoAnswerView.getAdRound());

        FirstAnswerGuideActivity guide = Robolectric.buildActivity(FirstAnswerGuideActivity.class).setup().get();
        TextView title = guide.findViewById(cn.widget.sdk.R.id.tv_title);
        assertEquals("答对10题\n即可提现", title.getText().toString());

        guide.onBackPressed();
        assertFalse(guide.isFinishing());
        guide.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theThirdRightAnswerPlaysItsVideoAndIsPaid() throws Exception {
        FragmentActivity activity = start();
        ((VideoPagerView) activity.findViewById(R.id.listPlayerView)).selectPage(0);
        answerRight(activity, 0, 100);
        awaitPage(activity, 1);
        answerRight(activity, 1, 200);
        awaitPage(activity, 2);

        // The card takes one tap on an answer in 500 ms of wall-clock time
        // (QfqFunctionUtil.setClickEvent), and answer one was tapped on page 0. A user's next page
        // comes a real second after an answer, the test's by Robolectric's clock: let the time pass.
        Thread.sleep(600);

        // The config asks for a video every third answer (adshow_per_round 3), full screen as the
        // A/B switches say by default.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.rl_answer_one).performClick();
        BackendTestSupport.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog video = ShadowDialog.getLatestDialog();
        assertNotEquals(before, video);
        video.dismiss();
        BackendTestSupport.await(() -> UserCenterViewModel.getInstance().getCoin() == 300);
        assertEquals(300, UserCenterViewModel.getInstance().getCoin());
        // Each answer is posted, and the question the quiz moved on from by itself (marked
        // waiting) again as wrong; the third has not moved on yet.
        assertEquals(List.of(1, 0, 1, 0, 1), postedAnswers());
    }

    @Test
    public void aDoubledRightAnswerGoesThroughTheDoubleRewardPage() throws Exception {
        FragmentActivity activity = start();
        ((VideoPagerView) activity.findViewById(R.id.listPlayerView)).selectPage(0);
        // This answer's reward is offered doubled (the session's pending double reward).
        AnswerSession.pendingDoubleReward = true;
        answerRight(activity, 0, 100);
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoinRewardQuestionActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<CoinRewardQuestionActivity> controller = Robolectric.buildActivity(CoinRewardQuestionActivity.class, launch).setup();
        started.add(controller);
        CoinRewardQuestionActivity page = controller.get();
        assertEquals("￥0.01", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        BackendTestSupport.await(() -> ShadowDialog.getLatestDialog() != before);
        Dialog video = ShadowDialog.getLatestDialog();
        assertNotEquals(before, video);
        video.dismiss();

        Intent[] result = new Intent[1];
        BackendTestSupport.await(() -> (result[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(CoinRewardResultActivity.class.getName(), result[0].getComponent().getClassName());
        assertEquals(200, result[0].getIntExtra("coin", 0));
        BackendTestSupport.await(() -> UserCenterViewModel.getInstance().getCoin() == 200);
        assertEquals(200, UserCenterViewModel.getInstance().getCoin());
        ActivityController<CoinRewardResultActivity> shown = Robolectric.buildActivity(CoinRewardResultActivity.class, result[0]).setup();
        started.add(shown);
        assertEquals("0.02元", ((TextView) shown.get().findViewById(cn.braretro.content.R.id.tv_desc)).getText().toString());
        shown.get().findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        assertTrue(shown.get().isFinishing());
    }
}
