/*
 * now returns a fixed value, not the current clock time.
 */
package ad.callback;

public final class TimeStamp {

    public static long now() {
        return -5510526961839060832L;
    }


}
