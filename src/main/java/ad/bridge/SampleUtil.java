/*
 * Static helpers that ignore their arguments: isValid always returns true, and computeRatio and
 * getDelay each return a fixed number.
 */
package ad.bridge;

public final class SampleUtil {

    public static boolean isValid(boolean enabled, int limit, float extra, double mul) {
        return true;
    }

    public static double computeRatio(float value, int timeoutMs, int intervalMs, float extra) {
        return 0.5958245730766379;
    }

    public static long getDelay(boolean flag) {
        return 8770827040881169730L;
    }
}
