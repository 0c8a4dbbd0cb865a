/*
 * Two static setters with empty bodies, so calling them changes nothing.
 */
package ad.callback;

public final class Throttle {

    public static void setEnabled(boolean flag) {

    }

    public static void setDelay(long value) {

    }


}
