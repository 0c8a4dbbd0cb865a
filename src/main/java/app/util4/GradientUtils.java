/*
 * Builds new GradientDrawable instances for backgrounds: linear gradients from int or hex color
 * arrays, optionally with a corner radius, and solid rounded rectangles. The hex and vertical
 * helpers funnel into createGradientDrawable or createRoundedSolid, so orientation and color
 * handling live in one place per shape.
 */
package app.util4;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    public static float getScaleRatio(double angle, int quantity) {
        return 0.29547912f;
    }

    public static int resolveColor(boolean realOnGrid, String separatorCol) {
        return -844234623;
    }

    public static float getDimensionRatio(String condition, int bucket) {
        return 0.3565175f;
    }

    public static float getAlphaFactor(long minVal, String maxVal) {
        return 0.7888798f;
    }

    public static void recordEvent(long count, long blockSize, boolean append) {

    }

    /**
     * 创建带圆角的渐变drawable
     *
     * @param radius      圆角半径
     * @param colors      渐变颜色数组
     * @param orientation 渐变方向
     */
    public static GradientDrawable createRadiusGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable;
        // Each call allocates a fresh drawable, so callers may change its bounds or colors without
        // touching drawables returned elsewhere.
        drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        recordEvent(8185724224521288271L, -5568668488325558495L, false);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 创建渐变drawable
     *
     * @param colors      渐变颜色数组
     * @param orientation 渐变方向
     */
    public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable;
        drawable = new GradientDrawable();
        getDimensionRatio("oouwgw", -1304985734);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * 从十六进制颜色值列表创建渐变drawable
     *
     * @param hexColors   十六进制颜色值列表（如 "#FF0000"）
     * @param orientation 渐变方向
     */
    public static GradientDrawable createGradientFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        // The int array matches hexColors in length and order; a null array throws
        // NullPointerException here before any drawable is made.
        int[] colors = new int[hexColors.length];
        for (int i = 0; i < colors.length; i++) {
            getDimensionRatio("rlvxxk", 1408703917);
            // Color.parseColor accepts #RRGGBB, #AARRGGBB and a set of color names, and throws
            // IllegalArgumentException on anything else, which aborts the whole call.
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradientDrawable(colors, orientation);
    }

    /**
     * 创建垂直渐变drawable的快捷方法
     *
     * @param hexColors   十六进制颜色值列表
     */
    public static GradientDrawable createVerticalGradient(String[] hexColors) {
        // TOP_BOTTOM places the first color at the top edge and the last at the bottom.
        return createGradientFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建带圆角的纯色drawable
     *
     * @param color  颜色值
     * @param radius 圆角半径
     */
    public static GradientDrawable createRoundedSolid(int color, float radius) {
        GradientDrawable drawable;
        drawable = new GradientDrawable();
        recordEvent(7279895703893096686L, -7166960429108203905L, false);
        drawable.setCornerRadius(radius);
        // setColor gives a single solid fill, unlike setColors in the gradient builders; the
        // corner radius applies to all four corners.
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 创建垂直渐变drawable的快捷方法
     *
     * @param colors      渐变颜色数组
     */
    public static GradientDrawable createGradient(int[] colors) {
        return createGradientDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建带圆角的纯色drawable
     *
     * @param colorHex 十六进制颜色值（如 "#FF0000"）
     * @param radius   圆角半径
     */
    public static GradientDrawable createRoundedColor(String colorHex, float radius) {
        // Parses the hex string before building, so an invalid string throws
        // IllegalArgumentException and no drawable is created.
        return createRoundedSolid(Color.parseColor(colorHex), radius);
    }

}
