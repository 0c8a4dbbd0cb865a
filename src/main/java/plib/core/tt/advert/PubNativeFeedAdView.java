/*
 * A native feed ad slot for the newcomer and check-in screens, chosen instead of PubFeedAdView
 * when the remote config says isNativefeed: loadAd fills this view with a native feed ad through
 * the ad service (ad code: the activity's name), and the listener hears when it shows, is
 * clicked, is disliked or fails.
 */
package plib.core.tt.advert;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.reward.DialogConfig;

import app.ads.sdk.AdEventListeners;

import app.service.AdService;
import app.service.ServiceManager;

public class PubNativeFeedAdView extends FrameLayout {
    private AdEventListeners.InterstitialListener listener;

    public PubNativeFeedAdView(Context context) {
        super(context);
    }

    public PubNativeFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PubNativeFeedAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(AdEventListeners.InterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Activity activity = PubFeedAdView.findActivity(getContext());
        AdService adService = ServiceManager.getAdService();
        if (activity == null || adService == null) {
            return;
        }
        adService.requestAd(new DialogConfig(activity, this), listener);
    }
}
