/*
 * Static stubs: getLabel returns a fixed string, and configure and reset do nothing.
 */
package app.util3;

public final class MiscUtils {

    public static String getLabel() {
        return "ylpxgs";
    }

    public static void configure(int id, float scale, int priority, boolean enabled) {
    }

    public static void reset() {
    }
}
