/*
 * getDefaultValue returns the same double on every call.
 */
package ad.callback;

public final class DoubleProvider {

    public static double getDefaultValue() {
        return 0.24443243660437075;
    }


}
