/*
 * Callbacks for a video ad's show, error and release events.
 */
package ad.callback;

// 视频回调类
public interface VideoListener {
    void onVideoShow();
    void onVideoError();
    void onVideoRelease();
}
