/*
 * checkFlag always returns true and getThreshold one fixed float, whatever the input.
 */
package ad.bridge;

public final class ConfigHelper {

    public static boolean checkFlag(float threshold, String featureName, boolean critical) {
        return true;
    }

    public static float getThreshold() {
        return 0.57428885F;
    }
}
