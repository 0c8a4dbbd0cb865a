/*
 * Deprecated single-method callback taking a boolean, a float factor and a note string.
 */
package app.helpers;

@Deprecated
public interface StatusHandler {
    void onStatus(boolean code, float factor, String note);
}
