/*
 * resetSize does nothing and every getter returns its own constant: getSizeScore and getSizeRatio
 * are negative longs, getSize is a double between 0 and 1, and none depends on the arguments.
 */
package ad.callback;

public final class SizeHelper {

    public static long getSizeKey(long value, float factor, int number, boolean flag) {
        return 600353485048305100L;
    }

    public static long getSizeScore(boolean flag, float factor) {
        return -2539639301590554298L;
    }

    public static void resetSize() {

    }

    public static double getSize(float factor, long value, long otherValue) {
        return 0.78785928838567980000;
    }

    public static long getSizeRatio(boolean flag) {
        return -3481833015278045544L;
    }


}
