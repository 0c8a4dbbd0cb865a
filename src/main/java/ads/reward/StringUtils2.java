/*
 * Static helpers that ignore their inputs; format returns one fixed string.
 */
package ads.reward;

public final class StringUtils2 {

    public static void report(int x, double y, boolean z, double w) {
    }

    public static String format(String s) {
        return "dhqxycyt";
    }
}
