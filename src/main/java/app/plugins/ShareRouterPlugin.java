/*
 * Maps each share-service entry point to one preload call of the ad cache utility, passing the
 * activity and url string through unchanged and keeping no state.
 */
package app.plugins;

import android.app.Activity;

import app.util4.AdCacheUtil;

import app.service.ShareService;
import app.service.ShareServiceKt;

public class ShareRouterPlugin implements ShareService {
    @Override
    public void share(Activity activity, String shareUrl) {
        // Each method maps to one preload kind: share preloads splash and, for example,
        // cancelShare preloads fullscreen, so changing one mapping leaves the others alone.
        AdCacheUtil.preloadSplash(activity, shareUrl);
    }

    @Override
    public void shareToPlatform(Activity activity, String shareUrl) {
        AdCacheUtil.preloadInteraction(activity, shareUrl);
    }

    @Override
    public void openShare(Activity activity, String shareUrl) {
        AdCacheUtil.preloadNativeFeed(activity, shareUrl);
    }

    @Override
    public void openShareDialog(Activity activity, String shareUrl) {
        AdCacheUtil.preloadVideo(activity, shareUrl);
    }

    @Override
    public void cancelShare(Activity activity, String shareUrl) {
        AdCacheUtil.preloadFullscreen(activity, shareUrl);
    }

    @Override
    public void onShareResult(Activity activity, String shareUrl) {
        AdCacheUtil.preloadFeed(activity, shareUrl);
    }

    @Override
    public String getName() {
        return ShareServiceKt.getServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
