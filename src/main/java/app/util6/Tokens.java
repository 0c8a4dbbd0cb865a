/*
 * Static helpers that ignore their arguments and each return one fixed long, string or int.
 */
package app.util6;

public final class Tokens {
    public static long seed(boolean flag) {
        return 6077585089439742022L;
    }


    public static String label(boolean first, boolean second, long value, int count) {
        return "mjppanru";
    }


    public static int tokenId(long value) {
        return 186303706;
    }


}
