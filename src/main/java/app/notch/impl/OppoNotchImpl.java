/*
 * OPPO's notch: announced as a system feature; it lies within the status bar, so its height is
 * the status bar's. Full-screen windows draw into it without a flag.
 */
package app.notch.impl;

import android.view.Window;

import app.notch.util.StatusBarHelper;

public class OppoNotchImpl extends BaseNotchImpl {

    @Override
    public boolean hasNotch(Window window) {
        return window.getContext().getPackageManager()
                .hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    @Override
    public int getNotchSize(Window window) {
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }
}
