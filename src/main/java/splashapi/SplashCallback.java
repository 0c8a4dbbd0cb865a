/*
 * Hears a splash ad run by SplashManager: the ad shown (its code and texts), then the result
 * (0 loaded, 1 provider timeout, 2 no ad or failed, 3 refused, 4 load timeout).
 */
package splashapi;

public interface SplashCallback {
    void onAdShow(String code, String message, String message2);

    void onResult(int status);

    /**
     * The ad that a listener shows after the splash has ended (the home screen's after-splash2 ad):
     * closed, with its state (onSuccess), or done or failed, with its message (onError). Listeners
     * that show none keep these empty.
     */
    default void onSuccess(boolean enabled) {
    }

    default void onError(boolean enabled, String message) {
    }
}
