/*
 * compareScore and formatScore each return one fixed value, whatever strings or numbers are
 * passed.
 */
package ad.callback;

public final class ScoreCalculator {

    public static float compareScore(String first, String second) {
        return 0.34146458f;
    }

    public static String formatScore(int number, float factor) {
        return "pehygaj";
    }


}
