/*
 * Holds a single static method, getScale, which ignores its arguments and returns a fixed float.
 */
package ad.bridge;

public final class FlagUtil {

    public static float getScale(boolean enabled, boolean enabled2, int timeoutMs) {
        return 0.6455463F;
    }
}
