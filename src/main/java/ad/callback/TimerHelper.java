/*
 * startTimer has an empty body, so no timer is started.
 */
package ad.callback;

public final class TimerHelper {

    public static void startTimer(float factor, long value, boolean flag) {

    }


}
