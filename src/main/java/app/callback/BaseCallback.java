/*
 * What the DRQFQ page bridge (WebJsBridge) asks of the screen that hosts the page: close it after
 * the page has handled back, take over the back key, start a WeChat bind whose result goes to the
 * named page function, run a javascript: URL, and place or remove the page's ad slot.
 */
package app.callback;

import advert.AdvertConfig;

public interface BaseCallback {

    void dismiss();

    void reloadWebView();

    void onEvent(String event);

    void onOpenUrl(String url);

    void onLoad(AdvertConfig adConfig);
}
