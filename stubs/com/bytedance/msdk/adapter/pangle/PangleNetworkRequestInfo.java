/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk; ad SDK not rebuilt). */
package com.bytedance.msdk.adapter.pangle;

/** The Pangle fallback slot of a splash request. */
public class PangleNetworkRequestInfo {
    private final String appId;
    private final String rit;

    public PangleNetworkRequestInfo(String appId, String rit) {
        this.appId = appId;
        this.rit = rit;
    }
}
