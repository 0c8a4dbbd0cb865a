/*
 * Told when the notification popup's close button is tapped.
 */
package listener;

public interface PopupListener {
    void onClose();
}
