/*
 * One static method that takes an int and does nothing.
 */
package app.bitmap;

public final class NoOpHelper {
    public static void placeholder(int v) {
    }
}
