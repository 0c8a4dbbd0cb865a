/*
 * Holds one static method that returns a fixed integer whatever its arguments.
 */
package app.update;

public final class HashHelper {

    public static int computeHash(double count, boolean initialized) {
        return 2039758544;
    }

}
