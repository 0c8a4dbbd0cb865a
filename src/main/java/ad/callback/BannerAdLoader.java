/*
 * Banner ad contract: showBanner places an ad in the given container and reports display, click,
 * error and dismissal through BannerListener on the main thread; release frees the loader.
 */
package ad.callback;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdLoader {

    void showBanner( ViewGroup adContainer, @NonNull BannerListener listener);
    void release();

    // BannerAd回调类
    interface BannerListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onError(int code, String errorStr);
        @MainThread void onDismiss();
    }
}
