/* Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk; ad SDK not rebuilt). */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    /** The ad opens an app download; stand-in ads never do. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
