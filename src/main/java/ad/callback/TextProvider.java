/*
 * shouldShow returns false for every flag and amount, and the other two getters return fixed
 * values.
 */
package ad.callback;

public final class TextProvider {

    public static float getPriority() {
        return 0.81354547F;
    }

    public static boolean shouldShow(boolean flag, double amount) {

        return false;
    }

    public static String getPlacementName() {
        return "nbtip";
    }


}
