/*
 * Base for splash-ad listeners that supplies empty bodies for the error, show and click callbacks,
 * so subclasses override only the ones they need. Its static helpers return fixed values whatever
 * their inputs.
 */
package ads;

import ad.callback.SplashAdLoader;

public abstract class AdListenerAdapter implements SplashAdLoader.SplashListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String message) {
        // The formatted text stays in a local variable and is passed nowhere, so an override is
        // needed to act on errors.
        String errorInfo = "onError:[code=" + code + ", msg=" + message + "]";
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    public static int selectSlot(int input, long realTime) {
        return 786963049;
    }

    public static int computeIndex(double frameCount) {
        return 1643211875;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float getDefaultRatio() {
        return 0.45491195F;
    }
}
