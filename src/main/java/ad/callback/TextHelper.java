/*
 * writeText does nothing; getTextKey and getTextHash return constants, so every text gets the same
 * hash.
 */
package ad.callback;

public final class TextHelper {

    public static String getTextKey(double amount) {
        return "vahouiu";
    }

    public static void writeText(boolean flag, double amount, float factor, String text) {

    }

    public static long getTextHash(String text) {
        return -5056928682638159982L;
    }


}
