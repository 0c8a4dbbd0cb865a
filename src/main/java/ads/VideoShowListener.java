/*
 * Callback that adds a video-shown notification to whatever ResultCallback already declares.
 */
package ads;

public interface VideoShowListener extends ResultCallback {
    void onVideoShow();
}
