package app.video.answer.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The answer guide over a laid-out answer card: it is put up once, and a tap on it takes it down
 * and is remembered, so it does not come back.
 */
@RunWith(RobolectricTestRunner.class)
public class RingListGuideViewTest {

    @After
    public void tearDown() {
        RingListGuideView.shown = false;
    }

    /** An answer card of the given context in the activity's content, laid out on a 1080x1920 screen. */
    private static View laidOutAnswer(FragmentActivity activity, Context context) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View answer = new View(context);
        content.addView(answer, new FrameLayout.LayoutParams(400, 120));
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return answer;
    }

    @Test
    public void theGuideShowsOnceAndATapDismissesItForGood() {
        MMKV.defaultMMKV().encode("is_ring_list_guide_show", false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View answer = laidOutAnswer(activity, activity);

        RingListGuideView.showIfNeeded(activity, answer, true);
        RingListGuideView.showIfNeeded(activity, answer, true);
        shadowOf(Looper.getMainLooper()).idle();
        View guide = content.findViewWithTag("ShowRingListGuideView");
        assertNotNull(guide);
        assertTrue(RingListGuideView.shown);
        int guides = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof RingListGuideView) {
                guides++;
            }
        }
        assertEquals(1, guides);

        guide.findViewById(cn.widget.sdk.R.id.rl_content).performClick();
        assertNull(content.findViewWithTag("ShowRingListGuideView"));
        assertTrue(MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show"));

        RingListGuideView.showIfNeeded(activity, answer, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(content.findViewWithTag("ShowRingListGuideView"));
    }

    @Test
    public void theGuideShowsOverAnAnswerInAThemedContainer() {
        MMKV.defaultMMKV().encode("is_ring_list_guide_show", false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View answer = laidOutAnswer(activity, new ContextThemeWrapper(activity, activity.getApplicationInfo().theme));

        RingListGuideView.showIfNeeded(activity, answer, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(content.findViewWithTag("ShowRingListGuideView"));
    }
}
