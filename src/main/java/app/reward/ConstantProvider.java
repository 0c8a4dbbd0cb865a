/*
 * Returns one fixed long value from a static getter and holds no state.
 */
package app.reward;

public final class ConstantProvider {
    public static long getConstantId() {
        return 2720337166961567401L;
    }
}
