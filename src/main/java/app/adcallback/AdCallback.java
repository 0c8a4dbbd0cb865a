/*
 * Base callback of the app's ad listeners (SplashAdListener): the ad is ready to be shown.
 */
package app.adcallback;

public interface AdCallback {
    void onAdReady();
}
