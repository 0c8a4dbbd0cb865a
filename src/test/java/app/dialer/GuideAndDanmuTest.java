package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.main.widget.danmu.DanMuView;
import app.network.BackendTestSupport;
import cn.app_dialer.library.R;
import localbackend.LocalBackend;
import model.RenderItem;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.VideoRingDetailGuideActivity;

/**
 * The call-show detail guide (its second step and the countdown that the config's
 * isHelpSettingDialer turns on, ending in RESULT_OK, after which the detail sets the call show),
 * and the danmaku view that the quiz fills: an added item is queued and launched in a lane.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideAndDanmuTest {

    @Test
    public void theGuideShowsItsSecondStepAndCountsDownToSettingTheCallShow() throws Exception {
        LocalBackend backend = BackendTestSupport.start();
        BackendTestSupport.bindUser();
        try {
            VideoRingDetailGuideActivity guide = Robolectric.buildActivity(VideoRingDetailGuideActivity.class).setup().get();
            guide.findViewById(R.id.btn01).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, guide.findViewById(R.id.step_2).getVisibility());

            TextView tips = guide.findViewById(R.id.tv_tips);
            BackendTestSupport.await(() -> tips.getText().toString().endsWith("s)"));
            // Five seconds to go: the label counts whole seconds left, plus one.
            assertTrue(tips.getText().toString().matches("点击下方按钮，设为来电秀吧\\([56]s\\)"));
            assertFalse(guide.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertTrue(guide.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
        } finally {
            BackendTestSupport.stop(backend);
        }
    }

    @Test
    public void anAddedDanmuIsQueuedAndLaunchedInALane() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DanMuView danmu = new DanMuView(activity, null);
        activity.setContentView(danmu);
        shadowOf(Looper.getMainLooper()).idle();

        RenderItem item = new RenderItem();
        item.setType(RenderItem.RIGHT_TO_LEFT);
        item.setTouchable(true);
        item.subtitle = "小明 提现1元";
        danmu.addItem(item);
        assertTrue(danmu.isAddDanMu());

        // The dispatcher hands queued items to the renderer every 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        danmu.draw(new Canvas(Bitmap.createBitmap(danmu.getWidth(), danmu.getHeight(), Bitmap.Config.ARGB_8888)));
        assertFalse(item.isPending());
        danmu.release();
    }
}
