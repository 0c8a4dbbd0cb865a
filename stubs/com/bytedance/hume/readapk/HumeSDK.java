/* Stand-in for the ByteDance Hume channel reader (com.bytedance.hume; not rebuilt). */
package com.bytedance.hume.readapk;

import android.content.Context;

/** Reads the channel that a packer writes into the APK; this build's APK carries none. */
public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
