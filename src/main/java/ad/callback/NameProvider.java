/*
 * getCode, getTag and formatTag return fixed values, and formatTag's four arguments do not change
 * the tag.
 */
package ad.callback;

public final class NameProvider {

    public static int getCode() {
        return -1867423900;
    }

    public static String formatTag(int number, boolean flag, float factor, float otherFactor) {
        return "khrrivtpf";
    }

    public static String getTag() {
        return "gfcjgw";
    }


}
