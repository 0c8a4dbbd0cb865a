/*
 * A feed ad slot for the newcomer and check-in screens: loadAd fills this view with a feed ad of
 * the given ad code (none: the ad layer uses the activity's name) through the ad service, and the
 * listener hears when it shows, is clicked or fails.
 */
package plib.core.tt.advert;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.reward.DialogConfig;

import app.ads.sdk.AdEventListeners;

import app.service.AdService;
import app.service.ServiceManager;

public class PubFeedAdView extends FrameLayout {
    private AdEventListeners.RewardListener listener;

    public PubFeedAdView(Context context) {
        super(context);
    }

    public PubFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PubFeedAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(AdEventListeners.RewardListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(String adCode) {
        Activity activity = findActivity(getContext());
        AdService adService = ServiceManager.getAdService();
        if (activity == null || adService == null) {
            return;
        }
        adService.showAd(new DialogConfig(activity, this).setFooter(adCode), listener);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
