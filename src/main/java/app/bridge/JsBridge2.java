/*
 * The page's QFQ bridge: plays a video ad of the page's type (5: full-screen video, otherwise a
 * rewarded video) and tells the web host the outcome, which the host hands to the page:
 * onEvent (QFQ.onVideoAdClose) when the video was watched, onComplete (QFQ.onVideoAdError) when
 * it failed.
 */
package app.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.ads.loader.AdLauncher;
import app.web.host.WebHostCallback;

public class JsBridge2 {

    private final WeakReference<WebHostCallback> hostRef;
    private WeakReference<Fragment> fragmentRef = new WeakReference<>(null);

    public JsBridge2(WebHostCallback host) {
        hostRef = new WeakReference<>(host);
    }

    public void setFragment(Fragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    private Activity getActivity() {
        Fragment fragment = fragmentRef.get();
        if (fragment != null) {
            return fragment.getActivity();
        }
        WebHostCallback host = hostRef.get();
        return host != null ? host.getHostActivity() : null;
    }

    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, String extra) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> AdLauncher.loadVideoByMode(activity, adType, adCode, (success, message) -> {
            WebHostCallback host = hostRef.get();
            if (host == null) {
                return;
            }
            if (success) {
                host.onEvent(adCode, extra);
            } else {
                host.onComplete();
            }
        }));
    }
}
