package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.videoanswer.kuailai.R;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ad.sdk.AdSdkManager;
import app.network.BackendTestSupport;
import app.ui.video.pager.widget.VideoPagerView;
import app.usercenter.UserCenterViewModel;
import app.video.answer.ui.guide.RingListGuideView;
import app.video.answer.ui.guide.activity.FirstAnswerGuideActivity;
import app.video.answer.ui.question.videoshow.VideoQuestionFragment;
import app.video.dialer.application.AppApplication;
import localbackend.LocalBackend;

/**
 * The video quiz as its user runs it: VideoQuestionFragment in an activity, its questions from the
 * local backend (video-question/index, list, answer), its videos played by the app's VideoPlayer.
 * The backend's first question is "熊猫最爱吃什么？" with "竹子" (answer one) right.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoQuestionFragmentTest {
    private LocalBackend backend;
    private File cacheDir;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        BackendTestSupport.bindUser();
        cacheDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "local_video");
        cacheDir.mkdirs();
        AppApplication.videoCachePath = cacheDir.getPath();
        RingListGuideView.shown = false;
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    private FragmentActivity start() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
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
        return activity;
    }

    private static ViewPager2 pages(FragmentActivity activity) {
        VideoPagerView pager = activity.findViewById(R.id.listPlayerView);
        return (ViewPager2) pager.getChildAt(0);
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
}
