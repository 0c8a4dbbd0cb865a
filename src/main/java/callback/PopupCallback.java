/*
 * Told when a result popup of the call show is closed.
 */
package callback;

public interface PopupCallback {
    void onDismiss();
}
