/*
 * Video ad contract: loadVideo fetches an ad and shows it at once when autoShow is set, showVideo
 * displays a loaded ad, and both report through VideoListenerCallback.
 */
package ad.callback;

public interface VideoAdLoader {

    void loadVideo(VideoListenerCallback listener, boolean autoShow);
    void showVideo(VideoListenerCallback listener);

    interface VideoListenerCallback {
        void onVideoWarn(String msg);
        void onVideoNotice( String msg);
        void onSkippedVideo();
        void onAdVideoBarClick();
        void onError(int code, String msg);
    }
}
