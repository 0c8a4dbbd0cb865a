/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk; ad SDK not rebuilt). */
package com.bytedance.msdk.api;

/** What a shown stand-in ad tells about itself: no real network served it. */
public class GMAdEcpmInfo {
    private final String requestId;
    private final String ritId;

    public GMAdEcpmInfo(String requestId, String ritId) {
        this.requestId = requestId;
        this.ritId = ritId;
    }

    public String getPreEcpm() {
        return "0";
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdNetworkPlatformName() {
        return "";
    }

    public String getCustomAdNetworkPlatformName() {
        return "";
    }

    public String getAdNetworkRitId() {
        return ritId;
    }
}
