/*
 * Static helpers that ignore their arguments: configure and init do nothing, and getCode and
 * isReady each return a fixed value.
 */
package app.common;

public final class CommonHelpers {

    public static void configure(float sampleRate, float renderRate, long readTimeoutMs, boolean debug) {
    }

    public static void init() {
    }

    public static int getCode(double widthFactor, String mime) {
        return 2010385654;
    }

    public static boolean isReady(double widthFactor, String event, long bytes, int mime) {
        return true;
    }
}
