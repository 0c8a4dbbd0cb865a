/*
 * Listens to the interaction ad that a newcomer or check-in dialog shows when its close button is
 * tapped, and closes that dialog once the ad is over: dismissed (true) or failed (false), the
 * flag is handed to the dialog's own dismiss method.
 */
package loader;

import java.lang.ref.WeakReference;

import app.ads.sdk.AdEventListeners;
import app.ads.sdk.BannerCallbackHelper;

import app.sdk.checkin.ui.activity.NewcomerCheckInActivity;
import pub.modules.newcomer.ui.NewcomerRewardDialog;

public final class ImageLoader implements AdEventListeners.BannerListener {
    private final WeakReference<NewcomerCheckInActivity> checkInRef;
    private final WeakReference<NewcomerRewardDialog> rewardRef;

    public ImageLoader(NewcomerCheckInActivity activity) {
        checkInRef = new WeakReference<>(activity);
        rewardRef = new WeakReference<>(null);
    }

    public ImageLoader(NewcomerRewardDialog activity) {
        checkInRef = new WeakReference<>(null);
        rewardRef = new WeakReference<>(activity);
    }

    @Override
    public void onAdShow() {
        BannerCallbackHelper.notifyBannerShow(this);
    }

    @Override
    public void onAdClicked() {
        BannerCallbackHelper.notifyBannerClick(this);
    }

    @Override
    public void onError(int code, String msg) {
        BannerCallbackHelper.notifyBannerError(this, code, msg);
    }

    @Override
    public void onStateChanged(boolean dismissed) {
        NewcomerCheckInActivity checkIn = checkInRef.get();
        if (checkIn != null) {
            checkIn.dismissSafely(dismissed);
        }
        NewcomerRewardDialog reward = rewardRef.get();
        if (reward != null) {
            reward.dismissDialog(dismissed);
        }
    }
}
