/*
 * Taps of the ring setting popup: the default-ring and ring-for-a-contact buttons, and a back
 * press that closes it.
 */
package listener;

public interface RingCallback {
    void onDefaultRing();

    void onRingForTa();

    void onDismiss();
}
