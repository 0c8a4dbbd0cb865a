/*
 * ScreenMetrics' delegate: full screen and its top inset come from the notch of the window.
 */
package display;

import android.app.Activity;

import app.notch.NotchManager;
import app.util3.AbTestManager;

public class ScreenMetricsDelegate implements AbTestManager {
    @Override
    public boolean isFullScreen(Activity activity) {
        return NotchManager.getInstance().hasNotch(activity.getWindow());
    }

    @Override
    public int getTopInset(Activity activity) {
        return NotchManager.getInstance().getNotchSize(activity.getWindow());
    }
}
