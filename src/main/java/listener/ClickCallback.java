/*
 * Callback that AdHelper.registerBridge hands to AdSdkManager: run once the ad SDK is initialised.
 */
package listener;

public interface ClickCallback {
    void onCallback();
}
