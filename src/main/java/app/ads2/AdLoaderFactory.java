/*
 * Picks a SplashAdLoader implementation from the ad's channel string, or returns null when ads are
 * switched off, the ad has no id, or the channel is not one of the three handled.
 */
package app.ads2;

import ads.AdUtils;

import android.app.Activity;

import ad.callback.SplashAdLoader;
import app.ads.NativeFeedAd;
import app.ads.NativeFeedAdAdapter;
import app.ads.NativeFeedAdAdapter2;

import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdRequest;

public class AdLoaderFactory {
    public static SplashAdLoader createAdLoader(AdInfo adInfo, AdRequest adRequest, Activity activity) {
        // The global ad switch is checked before anything in adInfo is read.
        if(!AdUtils.isAdTurnOn()){return null;}
        if (AdUtils.hasAdId(adInfo)) {
            // Channel matching is exact and case-sensitive, and getChannel() is dereferenced
            // directly.
            if (adInfo.getChannel().equals("csj")) {
                return new NativeFeedAdAdapter(adRequest, adInfo, activity);
            }else if(adInfo.getChannel().equals("csj_un")){
                return new NativeFeedAd(adRequest, adInfo, activity);
            }else if(adInfo.getChannel().equals("top_un")) {
                return new NativeFeedAdAdapter2(adRequest, adInfo, activity);
            }
        }
        // An unknown channel falls through to null, the same result as having ads switched off.
        return null;
    }
}
