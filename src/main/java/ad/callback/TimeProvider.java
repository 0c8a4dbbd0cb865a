/*
 * getTimestamp and getTimeLabel return fixed values, not the current time.
 */
package ad.callback;

public final class TimeProvider {

    public static long getTimestamp(float factor, long value, String text, double amount) {
        return 2607445652891910888L;
    }

    public static String getTimeLabel(float factor) {
        return "nvpmilens";
    }


}
