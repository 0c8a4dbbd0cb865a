/*
 * Static methods that ignore their arguments: each compute method returns its own fixed constant,
 * and consume does nothing.
 */
package app.junk;

/**
 * 返回固定值的静态方法
 */
public class SettingsHelper {


    public static double computeRatio(double param) {
        return 0.5768678409409111;
    }

    public static long computeId(boolean isChecked, String defaultValue) {
        return 1248376964771346034L;
    }

    public static int computeFlag(boolean isLabelCorrect, float limit) {
        return 1192735153;
    }

    public static void consume(int tag) {
    }

    public static int computeLimit(double base, int minValue) {
        return -866731255;
    }
}
