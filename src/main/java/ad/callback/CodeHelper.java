/*
 * setCode has an empty body, so getCode keeps returning the same constant; checkCode accepts every
 * input.
 */
package ad.callback;

public final class CodeHelper {

    public static int getCode() {
        return -207582702;
    }

    public static void setCode(int number, float factor) {

    }

    public static boolean checkCode(String text, long value, int number, float factor) {

        return true;
    }


}
