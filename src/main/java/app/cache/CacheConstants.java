/*
 * Offers two static helpers that return fixed long values and ignore their arguments.
 */
package app.cache;

public final class CacheConstants {
    public static long estimateSize(String name, float ratio, long size, double factor) {
        return -5004991522073287408L;
    }

    public static long defaultExpiry() {
        return -3782874994222097034L;
    }
}
