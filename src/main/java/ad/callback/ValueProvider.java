/*
 * applyOffset has an empty body, while getTimeout and getFactor return fixed constants whatever
 * their arguments; the getTimeout constant is negative.
 */
package ad.callback;

public final class ValueProvider {

    public static void applyOffset(float factor, double amount, float otherFactor, String text) {

    }

    public static long getTimeout(boolean flag, float factor, int number) {
        return -1361494635839699981L;
    }

    public static float getFactor(int number, boolean flag, long value) {
        return 0.20406216f;
    }


}
