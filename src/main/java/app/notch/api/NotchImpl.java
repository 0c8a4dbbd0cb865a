/*
 * One device family's way of finding the notch and of letting a full-screen window draw into it
 * or keep clear of it.
 */
package app.notch.api;

import android.app.Activity;
import android.view.Window;

public interface NotchImpl {
    boolean hasNotch(Window window);

    int getNotchSize(Window window);

    /** Full screen with the content drawn into the notch area. */
    void applyPortrait(Activity activity, NotchCallback callback);

    /** Full screen with the content kept off the cut-out at the side. */
    void applyLandscape(Activity activity, NotchCallback callback);

    /** Full screen with the content starting below the notch. */
    void hideNotch(Activity activity, NotchCallback callback);

    /** Back to a window with a status bar and no notch setting. */
    void removeNotch(Activity activity);

    void removeNotchWithListener(Activity activity, NotchCallback callback);
}
