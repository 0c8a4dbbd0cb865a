/*
 * Smartisan's notch: DisplayUtilsSmt (read by reflection) tells whether the screen has one; it lies
 * within the status bar, so its height is the status bar's.
 */
package app.notch.impl;

import android.view.Window;

import app.notch.util.StatusBarHelper;

public class SmartisanNotchImpl extends BaseNotchImpl {
    private static final int FEATURE_NOTCH = 0x00000001;

    @Override
    public boolean hasNotch(Window window) {
        try {
            Class<?> util = Class.forName("smartisanos.api.DisplayUtilsSmt");
            return (Boolean) util.getMethod("isFeatureSupport", int.class).invoke(null, FEATURE_NOTCH);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getNotchSize(Window window) {
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }
}
