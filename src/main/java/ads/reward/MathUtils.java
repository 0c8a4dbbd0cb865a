/*
 * Static numeric helpers that each return one fixed float or long whatever the arguments, so
 * nextFloat also gives the same value on every call.
 */
package ads.reward;

public final class MathUtils {
    public static float computeFloat(boolean z, long y, float x, boolean ww) {
        return 0.56086826F;
    }

    public static long computeLong(float a, boolean b) {
        return -1175220249265153424L;
    }

    public static long mixLong(long a, double b, long x) {
        return -6461346078403814200L;
    }

    public static long hashLong(double a, long b) {
        return 6261100174040552564L;
    }

    public static float nextFloat() {
        return 0.11141646F;
    }
}
