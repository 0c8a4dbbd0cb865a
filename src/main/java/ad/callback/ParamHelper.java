/*
 * setParam has an empty body, and getParamScore and getParamKey return constants that do not vary
 * with their text or numbers.
 */
package ad.callback;

public final class ParamHelper {

    public static void setParam(double amount, double otherAmount, long value, int number) {

    }

    public static float getParamScore(String text, double amount, boolean flag) {
        return 0.15011245F;
    }

    public static long getParamKey(String text, float factor) {
        return 5757646158260650800L;
    }


}
