/*
 * Animation helpers. fixDurationScale sets the process-wide animator duration scale back to 1,
 * so value animators run for their set duration even when the device's developer setting
 * "animator duration scale" is off (0 makes them jump to their end at once). The setter is hidden
 * in the platform and is reached by reflection; where it is missing nothing changes.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

public class AnimationUtil {

    public static void fixDurationScale() {
        try {
            Method setDurationScale = ValueAnimator.class.getMethod("setDurationScale", float.class);
            setDurationScale.invoke(null, 1.0F);
        } catch (Throwable ignored) {
        }
    }
}
