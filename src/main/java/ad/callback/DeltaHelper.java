/*
 * computeDelta returns one fixed long for any value and factor.
 */
package ad.callback;

public final class DeltaHelper {

    public static long computeDelta(long value, float factor) {
        return 7468541888743997349L;
    }


}
