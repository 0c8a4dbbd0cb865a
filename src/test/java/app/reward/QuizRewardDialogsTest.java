package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.videoanswer.kuailai.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import ad.sdk.AdSdkManager;
import app.network.BackendTestSupport;
import localbackend.LocalBackend;

/** The dialogs the video quiz shows around an answer. */
@RunWith(RobolectricTestRunner.class)
public class QuizRewardDialogsTest {
    private LocalBackend backend;

    /** The ad SDK is up, as LoginManager.initSdk has it before any quiz screen (the feed ad reads it). */
    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        BackendTestSupport.await(() -> AdSdkManager.getInstance().getInitFlagRef().get());
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    @Test
    public void theRightAnswerDialogHandsTheAnswerOnAfterItsThreeSecondBar() throws Exception {
        // Frames come at the device's pace on the looper clock (Robolectric's default runs an
        // animator to its end at once, moving the clock on by its whole duration; paused, it
        // draws a frame each time the clock passes the next one).
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RightAnswerDialog dialog = new RightAnswerDialog(activity, 0);
        int[] reported = {-1};
        dialog.setProgressListener(index -> reported[0] = index);
        dialog.showDialog(2);
        runFrames(1500);
        assertEquals(-1, reported[0]);
        runFrames(1600);
        assertEquals(2, reported[0]);
    }

    /** Lets the given time pass one 16 ms frame at a time, as a device's display does. */
    private static void runFrames(long millis) {
        for (long passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - passed)));
        }
    }

    @Test
    public void theWithdrawalConfirmationTellsWhichButtonAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] which = {0};
        WithdrawalConfirmDialog dialog = new WithdrawalConfirmDialog(activity, (d, button) -> which[0] = button);
        dialog.show();
        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals(DialogInterface.BUTTON_POSITIVE, which[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theRightAnswerRewardShowsTheGainAndClosesAfterItsCoinsFly() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnswerTrueDialog dialog = new AnswerTrueDialog(activity);
        boolean[] closed = {false};
        // As VideoAnswerView shows the reward of a right answer: the money and the yuanbao gained.
        dialog.showWithListener("0.30元", 5, () -> closed[0] = true);
        assertEquals("+0.30元", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        TextView yuanbao = dialog.findViewById(R.id.tv_yuanbao);
        assertEquals("+5", yuanbao.getText().toString());
        assertEquals(View.VISIBLE, yuanbao.getVisibility());
        runFrames(2500);
        assertFalse(closed[0]);
        runFrames(700);
        assertTrue(closed[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aWrongAnswerGoesOnToTheNextQuestion() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoAnswerWrongDialog dialog = new VideoAnswerWrongDialog(activity);
        boolean[] next = {false};
        dialog.setNextListener(() -> next[0] = true);
        dialog.show();
        Dialog window = ShadowDialog.getLatestDialog();
        assertTrue(window.isShowing());
        window.findViewById(R.id.tv_next).performClick();
        assertTrue(next[0]);
        assertFalse(window.isShowing());
    }

    @Test
    public void aWrongAnswerIsRevivedThroughAFullScreenVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoAnswerWrongDialog dialog = new VideoAnswerWrongDialog(activity);
        boolean[] next = {false};
        dialog.setNextListener(() -> next[0] = true);
        dialog.show();
        Dialog window = ShadowDialog.getLatestDialog();
        window.findViewById(R.id.ll_relive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog video = ShadowDialog.getLatestDialog();
        assertNotSame(window, video);
        video.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(window.isShowing());
        assertFalse(next[0]);
    }

    @Test
    public void theProgressTipShowsTheQuestionsLeftAndCancelCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CongratulationsDialog dialog = new CongratulationsDialog(activity, 0, 3, 10);
        dialog.show();
        assertEquals("3/10", ((TextView) dialog.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals("7道", ((TextView) dialog.findViewById(R.id.tv_number)).getText().toString());
        ProgressBar bar = dialog.findViewById(R.id.progress);
        assertEquals(10, bar.getMax());
        assertEquals(3, bar.getProgress());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theProgressTipIsNotShownOverAFinishingScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.finish();
        CongratulationsDialog dialog = new CongratulationsDialog(activity, 0, 3, 10);
        dialog.show();
        assertFalse(dialog.isShowing());
    }
}
