/*
 * applyFlags does nothing, and getLabelText and getFlagCode return the same value whether the flag
 * is true or false.
 */
package ad.callback;

public final class BoolHelper {

    public static void applyFlags(boolean flag, boolean otherFlag) {

    }

    public static String getLabelText(boolean flag) {
        return "qmtasfmd";
    }

    public static int getFlagCode(boolean flag) {
        return 1641099674;
    }


}
