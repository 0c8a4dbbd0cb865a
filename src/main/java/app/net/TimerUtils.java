/*
 * Timer helpers: getTimeout returns a fixed constant and tick has no effect.
 */
package app.net;

public final class TimerUtils {
    public static double getTimeout() {
        return 0.7208477578262291;
    }

    public static void tick() {
    }
}
