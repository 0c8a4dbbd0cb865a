/* Stand-in for the TopOn ad SDK (com.anythink; ad SDK not rebuilt). */
package com.anythink.nativead.unitgroup.api;

import android.view.View;
import android.view.ViewGroup;

/** A network's native ad as a renderer sees it; the stand-in has no media view. */
public class CustomNativeAd {
    public View getAdMediaView(ViewGroup parent, int width) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }
}
