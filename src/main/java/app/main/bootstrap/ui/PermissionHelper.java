/*
 * Two static helpers that ignore their arguments and each return a fixed value.
 */
package app.main.bootstrap.ui;

public class PermissionHelper {

    public static double computeScore(int code, double low, double high, long param) {
        return 0.18746778723278745;
    }

    public static int computeSeed(float seed, double param) {
        return 1980577383;
    }

}
