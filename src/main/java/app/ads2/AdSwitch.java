/*
 * The ad config's "off" switch: while it is 1 (or no config is loaded) the union and backup paths
 * of AdLoaderFactory give no loader.
 */
package app.ads2;

import ad.sdk.AdSdkManager;
import sdk.ads.model.data.bean.AdConfig2;

public class AdSwitch {

    public static boolean isDisabled() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null || config.getOff() == 1;
    }
}
