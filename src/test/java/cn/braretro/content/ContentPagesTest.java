package cn.braretro.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.braretro.content.sdk.QfqCsjContentInitializer;
import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

/**
 * The content pages on the content SDK (its stand-in): the SDK is started the way the app starts
 * it, through QfqCsjContentInitializer hearing the app's SDK init (CsjInitManager then reads
 * csj_content.json from the assets), and each page builds its widget once it is up.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        new QfqCsjContentInitializer().create(app);
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("YOUR_APP_ID");
        info.setAppName("快来答题");
        info.setAppChannel("test");
        QfqBaseInitializer.notifySdkInitSuccess(info);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFullScreenVideoPageShowsTheDrawFeedOnceTheSdkIsUp() throws Exception {
        assertNotNull(IQfqModule.moduleMap.get("TT_DRAW_VIDEO_FULL_SCREEN"));

        DrawVideoFullScreenActivity activity = Robolectric.buildActivity(DrawVideoFullScreenActivity.class).setup().get();
        DrawVideoFullScreenFragment page = (DrawVideoFullScreenFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("DrawVideoFullScreenFragment");
        await(() -> page.drawWidget != null && page.drawWidget.getFragment().isAdded());

        Fragment feed = page.getChildFragmentManager().findFragmentById(R.id.draw_frame);
        assertSame(page.drawWidget.getFragment(), feed);
    }

    @Test
    public void aTappedQuizOptionIsJudgedReportedAndTheFeedMovesOn() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DrawVideoFullScreenQuizFragment quiz = DrawVideoFullScreenQuizFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, quiz).commitNow();
        await(() -> activity.findViewById(R.id.btn_quiz_option0) != null);
        assertEquals(0, quiz.currentPage);

        // The first page's right option is the first one.
        Button first = activity.findViewById(R.id.btn_quiz_option0);
        first.performClick();
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
        assertEquals(1, quiz.currentPage);

        // The second page's right option is the second one.
        Button next = activity.findViewById(R.id.btn_quiz_option0);
        next.performClick();
        assertEquals("回答错误", ShadowToast.getTextOfLatestToast());
        assertEquals(2, quiz.currentPage);
    }
}
