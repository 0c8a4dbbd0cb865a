/* Stand-in for the TopOn ad SDK (com.anythink; ad SDK not rebuilt). */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer<T> {
    View createView(Context context, int networkFirmId);

    void renderAdView(View view, T ad);
}
