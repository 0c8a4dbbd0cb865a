/*
 * vivo's notch: FtFeature (read by reflection) tells whether the screen has one; it is 27 dp tall.
 */
package app.notch.impl;

import android.util.TypedValue;
import android.view.Window;

public class VivoNotchImpl extends BaseNotchImpl {
    private static final int FEATURE_NOTCH = 0x00000020;

    @Override
    public boolean hasNotch(Window window) {
        try {
            Class<?> feature = Class.forName("android.util.FtFeature");
            return (Boolean) feature.getMethod("isFeatureSupport", int.class).invoke(null, FEATURE_NOTCH);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getNotchSize(Window window) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27,
                window.getContext().getResources().getDisplayMetrics());
    }
}
