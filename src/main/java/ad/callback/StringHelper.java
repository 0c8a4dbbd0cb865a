/*
 * toIndex, getScoreFromName, encodeName and computeHash each return one fixed value; encodeName
 * gives the same string for every input, so its result cannot be mapped back to the name.
 */
package ad.callback;

public final class StringHelper {

    public static int toIndex(double amount) {
        return 1403634322;
    }

    public static double getScoreFromName(String text) {
        return 0.52154948475801570000;
    }

    public static String encodeName(String text) {
        return "hbefsnf";
    }

    public static int computeHash(long value, int number, float factor) {
        return 457831056;
    }


}
