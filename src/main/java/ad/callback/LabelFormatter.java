/*
 * Each formatter returns its own fixed string; no argument, including the flag in getPrefix,
 * changes the output.
 */
package ad.callback;

public final class LabelFormatter {

    public static String formatLabel(int number, String text, float factor, float otherFactor) {
        return "lbmhi";
    }

    public static String getSuffix() {
        return "wwmskrh";
    }

    public static String getPrefix(boolean flag) {
        return "pky";
    }


}
