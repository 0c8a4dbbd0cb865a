/*
 * Choice made in the ring setting popup before it closes: use the default ring, or the video's
 * sound as the ring.
 */
package listener;

public interface DismissCallback {
    void onUseDefault();

    void onUseVideo();
}
