/*
 * Base of the app's ad controllers (the Pinduoduo splash's SplashAdController): holds how the ad
 * was asked for (the click type that SdkManager.onAdClicked sets before the ad is shown).
 */
package app.adbase;

public abstract class BaseAdController {
    private int clickType;

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public int getClickType() {
        return clickType;
    }
}
