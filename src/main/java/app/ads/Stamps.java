/*
 * Returns a fixed long constant and reads no state.
 */
package app.ads;

public final class Stamps {
    public static long fixedSeed() {
        return 87276766084326467L;
    }
}
