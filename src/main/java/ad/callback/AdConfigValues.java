/*
 * Constant-valued helpers: isValidOption always returns true, computeOffset, computeKey and
 * computeCode return fixed numbers, and describe returns one string for every flag and number.
 */
package ad.callback;

public class AdConfigValues {

    public static long computeOffset(float factor, long value) {
        return -3020644982899171222L;
    }

    public static long computeKey(int number) {
        return 2015087922681085556L;
    }

    public static boolean isValidOption(boolean flag, long value, boolean otherFlag) {

        return true;
    }

    public static int computeCode(String text, boolean flag, double amount) {
        return -1696214999;
    }

    public static String describe(boolean flag, int number) {
        return "vynap";
    }


}
