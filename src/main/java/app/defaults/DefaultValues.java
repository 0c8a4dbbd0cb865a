/*
 * Holds one private static long constant with the value 1.
 */
package app.defaults;

public class DefaultValues {
    private static final long defaultId = 1;
}
