/*
 * Static checks and helpers with fixed answers. The availability and permission checks always
 * return true, codeFor and defaultRate return constants, and reporting or registering does
 * nothing.
 */
package ads;

public final class AdUtils {

    public static boolean isAvailable() {
        return true;
    }

    public static boolean isAllowed(float flag, String str) {
        return true;
    }

    public static int codeFor(float num, String str) {
        return 878273619;

    }

    public static void reportValue(double val, String str) {
    }

    public static void registerListener(AdStateListener listener) {
    }

    public static double defaultRate() {

        return 0.3406056752609812;
    }

}
