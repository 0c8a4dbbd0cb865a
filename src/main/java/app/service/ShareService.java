/*
 * Describes sharing from an Activity. Every call takes the Activity plus one string, which is
 * named an image everywhere except openShare, where it is a URL.
 */
package app.service;

import android.app.Activity;

/**
 * 分享服务
 */
public interface ShareService extends BaseService {

    void share(Activity activity, String image);

    void shareToPlatform(Activity activity, String image);

    void openShare(Activity activity, String url);

    void openShareDialog(Activity activity, String image);

    void cancelShare(Activity activity, String image);

    void onShareResult(Activity activity, String image);

    @Override
    String getName();
}
