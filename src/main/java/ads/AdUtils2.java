/*
 * Static helpers that take their arguments without reading them: logEvent and recordMetric do
 * nothing, and hashValue and parseScore return fixed constants.
 */
package ads;

public final class AdUtils2 {

    public static void logEvent(long duration, String trackingId) {
    }

    public static long hashValue(double value, float frameRate, double timeOffset) {
        return 4070040108614499534L;
    }

    public static double parseScore(String input) {
        return 0.18231480089978203;
    }

    public static void recordMetric(double timestamp, String videoId, long duration) {
    }
}
