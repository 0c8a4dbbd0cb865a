/*
 * Contract for a banner placed inside a caller's ViewGroup: loadBanner starts it and reports
 * progress through a BannerAdListener, and showBanner takes the same layout and listener to load
 * and show it with the provider's own third argument (AdLauncher.loadSplashAd shows splash ads
 * through it).
 */
package ad.callback;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdProvider {
    interface BannerAdListener {
        @MainThread
        void onAdLoaded();

        @MainThread
        void onAdFailed(int errorCode, String errorMessage, String adCode);

        @MainThread
        void onAdShown(String codeId, String ecpm);

        @MainThread
        void onAdClicked();

        void onTimeout();
    }

    void loadBanner(ViewGroup rootLayout, @NonNull BannerAdListener listener, boolean shouldCache);

    void showBanner(ViewGroup rootLayout, @NonNull BannerAdListener listener);
}
