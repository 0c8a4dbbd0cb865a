/*
 * Step of the home screen's newcomer reward flow: the result screen ("+x unit") has just been
 * started with FLAG_ACTIVITY_NO_ANIMATION, and start keeps the home screen from playing its own
 * transition, so the result shows over it at once while the reward video loads.
 */
package app.core.home.reward;

import android.app.Activity;

public class RewardFlow {

    public static void start(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }
    }
}
