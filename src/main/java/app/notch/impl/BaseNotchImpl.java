/*
 * The notch work common to every device: full screen on or off through the window flags, and the
 * callback told the notch state afterwards. It knows of no notch; the vendor impls say whether
 * there is one, how tall it is, and how a window is let into its area (useNotchArea).
 */
package app.notch.impl;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import app.notch.api.NotchCallback;
import app.notch.api.NotchImpl;
import app.notch.util.StatusBarHelper;

public class BaseNotchImpl implements NotchImpl {

    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public int getNotchSize(Window window) {
        return 0;
    }

    /**
     * Lets the window's content into the notch area, or keeps it out.
     */
    protected void useNotchArea(Window window, boolean use) {
    }

    @Override
    public void applyPortrait(Activity activity, NotchCallback callback) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (hasNotch(window)) {
            useNotchArea(window, true);
        }
        notifyCallback(window, callback);
    }

    @Override
    public void applyLandscape(Activity activity, NotchCallback callback) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        useNotchArea(window, false);
        notifyCallback(window, callback);
    }

    @Override
    public void hideNotch(Activity activity, NotchCallback callback) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        useNotchArea(window, false);
        notifyCallback(window, callback);
    }

    @Override
    public void removeNotch(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        useNotchArea(window, false);
    }

    @Override
    public void removeNotchWithListener(Activity activity, NotchCallback callback) {
        removeNotch(activity);
        notifyCallback(activity.getWindow(), callback);
    }

    protected void notifyCallback(Window window, NotchCallback callback) {
        boolean notch = hasNotch(window);
        int size = notch ? getNotchSize(window) : 0;
        StatusBarHelper.log(getClass().getSimpleName() + " notch=" + notch + " size=" + size);
        if (callback != null) {
            callback.onNotchReady(notch, size);
        }
    }
}
