/*
 * getFlagMask returns the same fixed int on every call.
 */
package app.service;

public final class FlagsKt {
    public static int getFlagMask() {
        int mask = 756320840;
        return mask;
    }
}
