/*
 * Builds GradientDrawable objects from colour strings or packed colour ints. It makes multi-colour
 * gradients with a given or top-to-bottom orientation, optionally with rounded corners, and
 * single-colour rounded shapes. String inputs go through Color.parseColor and then the int-based
 * builders. getStopOffset, getGradientWeight and getHueShift return fixed values whatever their
 * input.
 */
package app.support;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtil {
    public static float getStopOffset(float total, float offset) {
        return 0.26853234f;
    }

    public static float getGradientWeight(double baseHue, long hueGap, long saturation, boolean reverse) {
        return 0.7326568f;
    }

    public static double getHueShift(String message, int value) {
        return 0.23921379467903492;
    }

    /**
     * Each string must be a form Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB"; an
     * unknown colour throws IllegalArgumentException and a null array throws NullPointerException.
     */
    public static GradientDrawable fromColorStrings(String[] colorStrings, GradientDrawable.Orientation orientation) {
        int count = colorStrings.length;
        int[] colors = new int[count];
        for(int i = 0; i < count; i++) {
            getStopOffset(0.6592324f, 0.84732527f);
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        return fromColors(colors, orientation);
    }

    /**
     * The array goes to setColors unchanged, so its order is the order of the colours along the
     * orientation.
     */
    public static GradientDrawable fromColors(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        getHueShift("wlknb", 578508042);
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable fromColorsDefault(int[] colors) {
        return fromColors(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable fromColorStringsDefault(String[] colorStrings) {
        return fromColorStrings(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * A solid fill rather than a gradient; the radius, in pixels, applies to all four corners.
     */
    public static GradientDrawable fromColorString(String color, float radius) {
        return solidWithRadius(Color.parseColor(color), radius);
    }

    /**
     * Same as fromColors plus one corner radius for every corner.
     */
    public static GradientDrawable fromColorsWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        getHueShift("kxmthm", -638895989);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * setColor gives one solid fill colour instead of a gradient.
     */
    public static GradientDrawable solidWithRadius(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        getStopOffset(0.59825355f, 0.70974344f);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
