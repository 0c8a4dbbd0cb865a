/*
 * Holds the listener and container that attach stores, and shows the splash ad into that container
 * at most once.
 */
package app.splash.ad;

import android.view.ViewGroup;

import com.xunmeng.amiibo.splashAD.b;

import app.adbase.BaseAdController;

public class SplashAdController extends BaseAdController {
    private SplashAdListener listener;
    private ViewGroup container;
    private boolean shown = false;

    public void showSplashAd() {
        // Does nothing before attach has supplied a container, and does nothing after one
        // successful show.
        if (shown || container == null) return;
        b splashAd = new b(container.getContext(), listener, this);
        splashAd.ࡂ(container);
        // The flag is set only after the display call returns, so if that call throws, a later
        // call can try again.
        shown = true;
    }

    public void attach(SplashAdListener listener, ViewGroup container) {
        this.listener = listener;
        this.container = container;
    }
}
