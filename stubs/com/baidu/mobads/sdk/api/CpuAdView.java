/* Stand-in for the Baidu ad SDK content unit (com.baidu.mobads; ad SDK not rebuilt). */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import adstandin.AdStandIn;

/**
 * The content-feed view: requestData fills it with a placeholder, which reports content and ad
 * impressions when it reaches the screen; without an app id it reports a load error.
 */
public class CpuAdView extends FrameLayout {
    private final String appId;
    private final int channelId;
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String error);

        void onAdImpression(String impressionAdNums);

        void onAdClick();

        void onContentImpression(String impressionContentNums);

        void onContentClick();

        void onExitLp();

        void onLpContentStatus(java.util.Map<String, Object> map);
    }

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appId = appId;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void requestData() {
        AdStandIn.post(() -> {
            if (TextUtils.isEmpty(appId)) {
                if (listener != null) listener.loadDataError(AdStandIn.NO_SLOT_MSG);
                return;
            }
            removeAllViews();
            addView(AdStandIn.adView(getContext(), "内容频道 " + channelId + "（替身）",
                    () -> {
                        if (listener != null) {
                            listener.onContentImpression("1");
                            listener.onAdImpression("1");
                        }
                    },
                    () -> {
                        if (listener != null) listener.onContentClick();
                    }));
        });
    }
}
