/*
 * getIdValue returns the same negative long on every call.
 */
package ad.callback;

public final class IdHelper {

    public static long getIdValue() {
        return -1403252999607009620L;
    }


}
