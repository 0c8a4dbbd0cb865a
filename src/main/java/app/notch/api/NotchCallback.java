/*
 * Told, after a notch setting was applied to a window, whether the screen has a notch and how
 * tall it is in pixels.
 */
package app.notch.api;

public interface NotchCallback {
    void onNotchReady(boolean hasNotch, int notchHeight);
}
