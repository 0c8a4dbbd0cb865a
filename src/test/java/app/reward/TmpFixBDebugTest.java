package app.reward;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** TEMPORARY debug (helper fixB), to be deleted. */
@RunWith(RobolectricTestRunner.class)
public class TmpFixBDebugTest {
    private static void p(String s, RightAnswerDialog d) {
        ValueAnimator a = ReflectionHelpers.getField(d, "progressAnimator");
        System.err.println("DBG " + s + " up=" + SystemClock.uptimeMillis() + " running=" + a.isRunning() + " started=" + a.isStarted()
                + " play=" + a.getCurrentPlayTime() + " val=" + a.getAnimatedValue() + " scale=" + ValueAnimator.getDurationScale());
    }

    @Test
    public void debug() {
        System.err.println("DBG scale0=" + ValueAnimator.getDurationScale());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        System.err.println("DBG scale1=" + ValueAnimator.getDurationScale() + " up=" + SystemClock.uptimeMillis());
        RightAnswerDialog dialog = new RightAnswerDialog(activity, 0);
        p("constructed", dialog);
        dialog.setProgressListener(index -> System.err.println("DBG listener " + index + " up=" + SystemClock.uptimeMillis()));
        dialog.showDialog(2);
        p("shown", dialog);
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            p("t" + i, dialog);
        }
    }
}
