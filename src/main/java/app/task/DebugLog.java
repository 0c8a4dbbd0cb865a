/*
 * Provides a static logTrace hook taking a flag, a string and two ints.
 */
package app.task;

public final class DebugLog {
    public static void logTrace(boolean z, String s, int i, int i1) {
    }
}
