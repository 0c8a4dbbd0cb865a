/*
 * Always reports the feature as enabled; isEnabled checks no condition.
 */
package app.feature;

public final class FeatureSwitch {

    public static boolean isEnabled() {
        return true;
    }

}
