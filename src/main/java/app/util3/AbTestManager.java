/*
 * What ScreenMetrics asks of the screen: whether an activity's window is full screen (a notch or
 * cut-out) and the top inset to leave there.
 */
package app.util3;

import android.app.Activity;

public interface AbTestManager {
    boolean isFullScreen(Activity activity);

    int getTopInset(Activity activity);
}
