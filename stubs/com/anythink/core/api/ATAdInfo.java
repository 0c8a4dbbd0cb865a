/* Stand-in for the TopOn ad SDK (com.anythink; ad SDK not rebuilt). */
package com.anythink.core.api;

import adstandin.AdStandIn;

/** What a shown stand-in ad tells about itself: no real network served it. */
public class ATAdInfo {
    private final String showId = AdStandIn.newRequestId();
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{showId=" + showId + ", placementId=" + placementId + ", ecpm=0 (stand-in)}";
    }
}
