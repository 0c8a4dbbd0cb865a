/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk; ad SDK not rebuilt). */
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdStandIn;

/** Loads answer on the main thread: the scene's count of ads, or onError when its position id is 0. */
public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    KsLoadManager() {
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        AdStandIn.post(() -> {
            if (scene.getPosId() == 0) {
                listener.onError(AdStandIn.NO_SLOT_CODE, AdStandIn.NO_SLOT_MSG);
                return;
            }
            List<KsRewardVideoAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
                ads.add(new KsRewardVideoAd());
            }
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }
}
