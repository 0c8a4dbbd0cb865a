/*
 * Groups static helpers that return a ratio, generated ids and stamps, and a validity check for a
 * string with a float.
 */
package app.util2;

public final class IdUtils {
    public static double getRatio() {
        return 0.2733640114309107;
    }

    public static long makeId(int i) {
        return 1464416453955458043L;
    }

    public static boolean isValid(String s, float f) {
        return true;
    }

    public static long makeStamp(float f, float f1, String s, float f2) {
        return -7026282077926462230L;
    }
}
