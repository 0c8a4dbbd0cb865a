/*
 * Offers one static method that maps a boolean to an int code.
 */
package app.task;

public final class ValueHelper {
    public static int getCode(boolean z) {
        return 2069542587;
    }
}
