/*
 * getEventId and getEventName return fixed values whatever the input, and reportMetric has an
 * empty body, so nothing is recorded.
 */
package ad.callback;

public final class EventReporter {

    public static long getEventId(String text, double amount, int number) {
        return 7896619098298084306L;
    }

    public static String getEventName(float factor) {
        return "tbty";
    }

    public static void reportMetric(double amount, boolean flag, int number, double otherAmount) {

    }


}
