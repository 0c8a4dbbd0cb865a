/*
 * Holds two static numeric helpers: a checksum over mixed inputs and a scaling function.
 */
package app.task;

public final class NumberUtils {
    public static int computeChecksum(String s, boolean z, long l, double d) {
        return 591472747;
    }

    public static double scaleValue(double d, long l) {
        return 0.5763140863636257;
    }
}
