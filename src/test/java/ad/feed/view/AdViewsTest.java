package ad.feed.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ad.feed.sdk.view.floatwindow.FloatWindowView;
import ad.sdk.AdSdkManager;
import app.floating.FloatingWindowManager;
import app.network.BackendTestSupport;
import localbackend.LocalBackend;

/**
 * The floating button (FloatingWindowManager's FloatWindowView) snaps to the nearer edge when let
 * go and opens the feedback page when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    private LocalBackend backend;

    @After
    public void tearDown() {
        if (backend != null) {
            BackendTestSupport.stop(backend);
        }
    }

    private static void touch(FloatWindowView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void floatButtonSnapsToAnEdgeAndATapOpensFeedback() throws Exception {
        backend = BackendTestSupport.start();
        BackendTestSupport.await(() -> AdSdkManager.getInstance().getInitFlagRef().get());
        Application app = RuntimeEnvironment.getApplication();
        FloatingWindowManager.getInstance().registerLifecycle(app);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        FloatingWindowManager.getInstance().setVisible(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Moved into this screen's content as it comes to the front.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        FloatWindowView button = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatWindowView) {
                button = (FloatWindowView) content.getChildAt(i);
            }
        }
        assertNotNull(button);
        content.measure(ViewGroup.MeasureSpec.makeMeasureSpec(480, ViewGroup.MeasureSpec.EXACTLY),
                ViewGroup.MeasureSpec.makeMeasureSpec(800, ViewGroup.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 800);
        assertTrue(button.getWidth() > 0);

        touch(button, MotionEvent.ACTION_DOWN, 450, 400);
        touch(button, MotionEvent.ACTION_MOVE, 200, 300);
        touch(button, MotionEvent.ACTION_UP, 200, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0f, button.getX(), 0.5f);

        touch(button, MotionEvent.ACTION_DOWN, 20, 300);
        touch(button, MotionEvent.ACTION_UP, 22, 301);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertTrue(started.getStringExtra("ext_webView_from_url"),
                started.getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
    }
}
