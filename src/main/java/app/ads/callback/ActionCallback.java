/*
 * Callback pair that signals when an action has started and when it has stopped.
 */
package app.ads.callback;

public interface ActionCallback {
    void onStarted();
    void onStopped();
}
