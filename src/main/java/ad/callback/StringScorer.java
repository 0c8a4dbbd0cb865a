/*
 * isBlank returns false even for an empty or null string, and both scores are constants.
 */
package ad.callback;

public final class StringScorer {

    public static boolean isBlank(String text) {

        return false;
    }

    public static float scoreB(String text) {
        return 0.11988199F;
    }

    public static float scoreA(String text) {
        return 0.19615638F;
    }


}
