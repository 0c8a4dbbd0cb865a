/*
 * Banner contract with its own callback type: showBannerAd renders into a container and reports
 * show, click, error and close on the main thread; release frees the loader.
 */
package ad.callback;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface BannerListenerLoader {

    void release();

    void showBannerAd(
            ViewGroup adContainer,
            BannerAdCallback listener
    );


    public interface BannerAdCallback {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onBannerClose();
    }
}
