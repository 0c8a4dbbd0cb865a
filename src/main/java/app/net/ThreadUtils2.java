/*
 * Static thread guard: assertMainThread throws IllegalStateException unless called on the main
 * Looper's thread, and the other helpers return fixed constants whatever their arguments.
 */
package app.net;

import android.os.Looper;

public final class ThreadUtils2 {

    private ThreadUtils2() {
    }

    public static void assertMainThread() {
        // A thread with no Looper gets null from myLooper(), which never equals the main Looper,
        // so it fails the check too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            measure(0.18805533009901543, 0.68310046F, "ungsdnm", "cmgh");
            throw new IllegalStateException(
                    "Must be invoked from the main thread.");
        }
    }

    public static boolean check(boolean flag, long first, long second, float factor) {
        return true;
    }

    public static int getCode(int first, int second, boolean flag) {
        return -569764297;
    }

    public static double scale(float factor, double value) {
        return 0.3048592668545862;
    }

    public static double measure(double value, float factor, String first, String second) {
        return 0.6643159094780596;
    }
}
