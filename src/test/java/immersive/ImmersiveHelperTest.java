package immersive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.notch.NotchManager;

/** Notch and immersive mode on a screen without a cut-out, as AdHelper and ScreenMetrics ask. */
@RunWith(RobolectricTestRunner.class)
public class ImmersiveHelperTest {

    @Test
    public void aScreenWithoutACutOutGoesFullScreenAndBackWithNoNotch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImmersiveHelper helper = ImmersiveHelper.getInstance();

        assertFalse(helper.isImmersive(activity.getWindow()));
        assertEquals(0, helper.getCutoutHeight(activity.getWindow()));
        assertFalse(NotchManager.getInstance().hasNotch(activity.getWindow()));

        boolean[] told = {false};
        helper.apply(activity, (hasNotch, height) -> told[0] = !hasNotch && height == 0);
        assertTrue(told[0]);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        helper.restore(activity);
        params = activity.getWindow().getAttributes();
        assertEquals(0, params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT, params.layoutInDisplayCutoutMode);
    }
}
