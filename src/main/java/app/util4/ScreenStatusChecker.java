/*
 * Screen-capture protection of views that show the user's pages and ads: clearView keeps a view
 * and everything inside it out of the system's content capture (Android 11 and later).
 */
package app.util4;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import ad.bridge.BoolCallback;

public class ScreenStatusChecker {

    public static void clearView(View view) {
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_NO_EXCLUDE_DESCENDANTS);
        }
    }

    /**
     * Tells the callback whether the window with these attributes is already kept out of
     * screenshots and screen recordings (FLAG_SECURE); a screen that hears false adds the flag on
     * its next attribute change.
     */
    public static void syncScreenStatus(WindowManager.LayoutParams params, BoolCallback callback) {
        if (callback != null) {
            callback.onResult(params != null && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        }
    }
}
