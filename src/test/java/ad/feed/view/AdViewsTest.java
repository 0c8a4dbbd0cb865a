package ad.feed.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.videoanswer.kuailai.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.feed.sdk.view.floatwindow.FloatWindowView;
import ad.page.AdPageTestSupport;
import ad.popup.view.PopAdView;
import ad.sdk.AdSdkManager;
import app.floating.FloatingWindowManager;
import app.network.BackendTestSupport;
import localbackend.LocalBackend;

/**
 * The banner view loads the banner its XML names and refreshes it on its interval; the floating
 * button (FloatingWindowManager's FloatWindowView) snaps to the nearer edge when let go and opens
 * the feedback page when tapped; a NativeAdView built without a layout is created empty, a
 * PopAdView with no ad to show removes itself, and a TabIndicatorView paints itself.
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

    /**
     * A BannerAdView inflated with its code and interval: on a config saved by an earlier run, the
     * code's Pangle banner fills the view at once and is replaced by a fresh one after the
     * interval, not before.
     */
    @Test
    public void bannerViewLoadsItsCodeAndRefreshesAfterTheInterval() throws Exception {
        AdPageTestSupport.initAds("{\"status\":0,\"msg\":\"ok\",\"model\":{"
                + "\"adTurn\":1,\"off\":0,\"platform\":[{\"channel\":\"csj\",\"id\":\"5002\"}],"
                + "\"position\":[{\"code\":\"banner_csj\",\"csj\":\"csj_banner\",\"csjRenderType\":1}]}}");

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_banner_ad_code, "banner_csj")
                .addAttribute(R.attr.qfq_interval, "5000")
                .addAttribute(R.attr.qfq_auto_load_banner, "true")
                .build();
        BannerAdView view = new BannerAdView(controller.get(), attrs);
        List<Boolean> results = new ArrayList<>();
        view.setCallback(results::add);
        controller.get().setContentView(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(1, view.getChildCount());
        assertTrue(results.contains(true));
        View first = view.getChildAt(0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertSame(first, view.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(1, view.getChildCount());
        assertNotSame(first, view.getChildAt(0));
        assertFalse(results.contains(false));
        controller.pause().stop().destroy();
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

    /**
     * A NativeAdView built in code names no layout: with ads on, it is created empty and, having
     * no image view to size an ad by, requests none.
     */
    @Test
    public void nativeAdViewBuiltWithoutALayoutIsCreatedEmpty() throws Exception {
        AdPageTestSupport.initAds("{\"status\":0,\"msg\":\"ok\",\"model\":{\"adTurn\":1,\"turn\":1,\"off\":0}}");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        NativeAdView view = new NativeAdView(controller.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, view.getChildCount());
        controller.pause().stop().destroy();
    }

    /** A PopAdView given a blank ad code is built, and takes itself away once added to a screen. */
    @Test
    public void popAdViewWithABlankCodeRemovesItselfOnceAdded() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PopAdView view = new PopAdView(controller.get(), null, "", false);
        controller.get().setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.getParent());
        controller.pause().stop().destroy();
    }

    /** A TabIndicatorView laid out in a bar with no background paints its white body. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabIndicatorPaintsItselfInsideItsBar() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout bar = new FrameLayout(app);
        bar.addView(new TabIndicatorView(app));
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 100);
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        assertEquals(Color.WHITE, bitmap.getPixel(5, 90));
    }
}
