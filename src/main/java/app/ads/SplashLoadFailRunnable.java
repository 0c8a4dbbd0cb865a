/*
 * Runnable that carries a splash load failure to the adapter's onError on the thread that runs it.
 */
package app.ads;

import com.bytedance.msdk.api.AdError;

public class SplashLoadFailRunnable implements Runnable {
    public final SplashLoadCallbackImpl owner;
    public final AdError error;

    public SplashLoadFailRunnable(SplashLoadCallbackImpl splashLoadCallbackImpl, AdError adError) {
        this.owner = splashLoadCallbackImpl;
        this.error = adError;
    }

    @Override
    public void run() {
        // For example, code 20001 with message "no fill" gives "onSplashAdLoadFail,20001,no fill".
        String errMessage = String.format("onSplashAdLoadFail,%d,%s", error.code, error.message);
        owner.adapter.onError(11100, errMessage, owner.listener);
    }
}
