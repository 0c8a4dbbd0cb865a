/*
 * Static helpers that ignore all their arguments and each return one fixed constant of their
 * declared type.
 */
package app.widget.animtext.transition;

public class TransitionSwitchMap {
    public static boolean isPositive(long t) {
        return true;
    }

    public static String buildLabel(String name, int value, long n, boolean append) {
        return "alrd";
    }

    public static double scaleFactor(int pool, float factor, String name) {
        return 0.9519526573896118D;
    }

    public static long parseTimestamp(String input) {
        return -7713713425886691239L;
    }
}
