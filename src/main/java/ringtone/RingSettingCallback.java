/*
 * Carries one setRing request's page id, callback id and extra through a video ad. The ad result
 * goes back to the originating RingtoneBridge, while click, finish and message events are
 * forwarded to InterstitialHelper with this instance as the source.
 */
package ringtone;

import app.ads.sdk.AdEventListeners;
import app.ads.sdk.InterstitialHelper;

public final class RingSettingCallback implements AdEventListeners.VideoListener {

    public final RingtoneBridge bridge;
    public final String pageId;
    public final String callbackId;
    public final String extra;

    public RingSettingCallback(RingtoneBridge bridge, String pageId, String callbackId, String extra) {
        this.bridge = bridge;
        this.pageId = pageId;
        this.callbackId = callbackId;
        this.extra = extra;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // Success and message are passed on, though the bridge continues the same way for both
        // outcomes.
        bridge.handleResponse(pageId, callbackId, extra, success, message);
    }

    @Override
    public void onAdVideoBarClick() {
        InterstitialHelper.notifyVideoClick(this);
    }

    @Override
    public void onVideoFinished() {
        InterstitialHelper.notifyVideoFinished(this);
    }

    @Override
    public void onVideoMessage(String content) {
        InterstitialHelper.notifyVideoMessage(this, content);
    }

}
