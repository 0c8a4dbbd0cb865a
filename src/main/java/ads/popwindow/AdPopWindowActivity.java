/*
 * Shows a splash-style ad in a pop-up activity and relays user actions to listeners keyed by popId
 * through NotificationCenter. Subclasses set the slot, params, config and popId fields, then call
 * showAd and registerCloseListener, and react through the abstract hooks. Closing removes the
 * finish registration and fades out, and onDestroy stops the timer and releases the loader.
 */
package ads.popwindow;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.videoanswer.kuailai.R;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdRequest;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.RewardAdInfo;

import app.ads2.AdLoaderFactory;
import ads.AdUtils;

import ads.loader.NotificationCenter;

import ad.callback.SplashAdLoader;

public abstract class AdPopWindowActivity extends OrientationFixActivity {

    public String pageKey;
    public AdInfo adSlot;
    public AdRequest adParams;
    public RewardAdInfo adConfig;
    public String popId;
    public ImageView closeButton;
    public ImageView iconView;
    public TextView titleView;
    public ImageView imageView;
    public ImageView logoView;
    public int count;
    public boolean flag;
    public CountDownTimer countDownTimer;
    public RelativeLayout adContainer;
    public SplashAdLoader adView;
    public boolean adShown = false;
    public boolean adClicked = false;

    /**
     * Either field may still be null if the timer was never started or no loader was created,
     * hence the checks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (adView != null) {
            adView.release();
        }
    }

    /**
     * prepareClose runs before the registration made by registerCloseListener is removed and the
     * activity finishes.
     */
    public void closeWindow() {
        prepareClose();
        NotificationCenter.getInstance().removeRegistrations("notification_popwindow_finish" + popId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public abstract void prepareClose();

    /**
     * A blank action or popId is ignored. Every other action is dispatched under popId; triggerad,
     * close and inherit then also close the window, while any other string leaves it open.
     */
    public void handleAction(String action) {
        if (AdUtils.isBlank(action) || AdUtils.isBlank(popId)) {
            return;
        }
        if (action.equals("triggerad") || action.equals("close") || action.equals("inherit")) {
            NotificationCenter.getInstance().dispatch(popId, action);
            closeWindow();
        } else {
            NotificationCenter.getInstance().dispatch(popId, action);
        }
    }

    /**
     * popId must be set before this call, because the key is built from it once, here, and
     * closeWindow removes that same key.
     */
    public void registerCloseListener() {
        NotificationCenter.getInstance().register("notification_popwindow_finish" + popId, new NotificationCenter.Callback() {
            @Override
            public void onResult(String cmd) {
                closeWindow();
            }
        });
    }

    public void showAd(final RelativeLayout container) {
        adView = AdLoaderFactory.createAdLoader(adSlot, adParams, this);
        if (adView != null) {
            onAdReady();
            // noCache is true when there is no config or its noCache field is 0.
            boolean noCache = adConfig == null || adConfig.noCache == 0;
            adView.loadSplash(container, new SplashAdLoader.SplashListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    onAdSettled();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    onAdSettled();
                }
            }, noCache);
        } else {
            onAdSettled();
        }
        // Reached on every path, whether or not a loader was created.
        onAdFinished();
    }

    public abstract void onAdFinished();

    public abstract void onAdReady();

    public abstract void onAdSettled();

}
