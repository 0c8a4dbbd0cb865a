/*
 * The listener of the self-hosted reward video page (com.adsdk.core.ad.page.RewardVideoActivity),
 * which the page's caller puts in AdCallbacks.listener: shown, video completed, clicked, closed,
 * the ad's APK downloaded and installed, or an error.
 */
package callback;

public class PermissionChecker {

    public interface AdListener {
        void onAdShow();

        void onVideoComplete();

        void onAdClicked();

        void onAdClose();

        void onDownloadComplete(String packageName);

        void onInstalled(String packageName);

        void onError(int code, String msg);
    }
}
