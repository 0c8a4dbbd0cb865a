/*
 * Looks up the ad slot (AdInfo: ad id, channel, render type) for an ad code and ad type in the ad
 * config held by AdSdkManager. A position (matched by its code) names an id per channel; the union
 * channels (csj_un, top_un) serve it when the position enables them, else Pangle (csj) does. The
 * config's platform list names each channel's default slot per ad type, and its UnitedEnable flags
 * say which ad types the union channels serve without a position (queryCachedAdInfo).
 * Ad types: 0 feed, 1 splash, 2 banner, 3 interstitial, 4 reward, 5 full-screen, 7 interstitial-full.
 */
package app.ads2;

import ad.sdk.AdSdkManager;
import ads.AdUtils;
import sdk.ads.model.data.bean.AdConfig2;
import sdk.ads.model.data.bean.AdInfo;

public class AdConfigProvider {

    /**
     * The slot for the code: the position's union channel when it enables one, else its csj id.
     */
    public static AdInfo queryAdInfo(String adCode, int type) {
        AdConfig2.PositionBean position = findPosition(adCode);
        if (position == null) {
            return null;
        }
        if (position.getCsj_unEnable() == 1 && !AdUtils.isBlank(position.getCsj_un())) {
            return new AdInfo(position.getCsj_un(), "csj_un", 0);
        }
        if (position.getTop_unEnable() == 1 && !AdUtils.isBlank(position.getTop_un())) {
            return new AdInfo(position.getTop_un(), "top_un", 0);
        }
        if (!AdUtils.isBlank(position.getCsj())) {
            return new AdInfo(position.getCsj(), "csj", position.getCsjRenderType());
        }
        return null;
    }

    /**
     * The slot of one channel for the code: the position's id for that channel, else the channel's
     * default slot for the ad type.
     */
    public static AdInfo queryAdInfo(String adCode, String channel, int type) {
        if (AdUtils.isBlank(channel)) {
            return null;
        }
        AdConfig2.PositionBean position = findPosition(adCode);
        if (position != null) {
            String id = null;
            int renderType = 0;
            if ("csj".equals(channel)) {
                id = position.getCsj();
                renderType = position.getCsjRenderType();
            } else if ("csj_un".equals(channel)) {
                id = position.getCsj_un();
            } else if ("top_un".equals(channel)) {
                id = position.getTop_un();
            }
            if (!AdUtils.isBlank(id)) {
                return new AdInfo(id, channel, renderType);
            }
        }
        return platformSlot(channel, type);
    }

    /**
     * The union slot for the ad type, when the config's UnitedEnable flags turn the type on for
     * csj_un (first) or top_un.
     */
    public static AdInfo queryCachedAdInfo(int type) {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            return null;
        }
        if (isEnabled(config.getCsj_unEnable(), type)) {
            AdInfo info = platformSlot("csj_un", type);
            if (info != null) {
                return info;
            }
        }
        if (isEnabled(config.getTop_unEnable(), type)) {
            return platformSlot("top_un", type);
        }
        return null;
    }

    /**
     * The numeric id of the union slot for the ad type (queryCachedAdInfo), which the quiz reports
     * with an answer paid by that ad; -1 when there is no such slot or its id is not a number.
     */
    public static int getAdId(int type) {
        AdInfo info = queryCachedAdInfo(type);
        if (info == null || AdUtils.isBlank(info.getAdId())) {
            return -1;
        }
        try {
            return Integer.parseInt(info.getAdId().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The backup channel of a union channel: Pangle (csj); csj itself has none.
     */
    public static String defaultKeyFor(String channel) {
        if ("csj_un".equals(channel) || "top_un".equals(channel)) {
            return "csj";
        }
        return null;
    }

    /**
     * The id of a channel's platform entry (the app id the channel's SDK is set up with, e.g.
     * "csj" or "official"), or null.
     */
    public static String getAppId(String channel) {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null || config.getPlatform() == null || channel == null) {
            return null;
        }
        for (AdConfig2.PlatformBean platform : config.getPlatform()) {
            if (platform != null && channel.equals(platform.getChannel())) {
                return platform.getId();
            }
        }
        return null;
    }

    /**
     * Counts one shown ad of the type for today (MMKV video_count_&lt;type&gt;, which
     * AdDailyCounter.resetDailyCounters zeroes after midnight).
     */
    public static void setAdType(int type) {
        String key = "video_count_" + type;
        AdDailyCounter.putInt(key, AdDailyCounter.getInt(key) + 1);
    }

    /**
     * Today's count of shown ads of the type (sent to the backend as tadc).
     */
    public static int getVideoCount(int type) {
        return AdDailyCounter.getInt("video_count_" + type);
    }

    /**
     * The position's originality value for the channel (how the ad page's close button behaves;
     * 0 closes at once), from the position's originalities; 0 when there is none.
     */
    public static int loadMode(String adCode, String channel) {
        AdConfig2.Originalities o = originalities(adCode);
        if (o == null || channel == null) {
            return 0;
        }
        switch (channel) {
            case "csj":
            case "csj_un":
                return o.getCsj();
            case "top_un":
                return o.getTo();
            case "gdt":
                return o.getGdt();
            case "ks":
                return o.getKs();
            case "dk":
                return o.getDk();
            case "ow":
                return o.getOw();
            case "official":
                return o.getOfficial();
            default:
                return 0;
        }
    }

    /**
     * The position's originality style for the channel; 0 when there is none.
     */
    public static int getStyle(String adCode, String channel) {
        AdConfig2.Originalities o = originalities(adCode);
        if (o == null || channel == null) {
            return 0;
        }
        switch (channel) {
            case "csj":
            case "csj_un":
                return o.getCsjStyle();
            case "top_un":
                return o.getToStyle();
            case "gdt":
                return o.getGdtStyle();
            case "ks":
                return o.getKsStyle();
            case "dk":
                return o.getDkStyle();
            case "ow":
                return o.getOwStyle();
            case "official":
                return o.getOfficialStyle();
            default:
                return 0;
        }
    }

    private static AdConfig2.Originalities originalities(String adCode) {
        AdConfig2.PositionBean position = findPosition(adCode);
        return position == null ? null : position.getOriginalities();
    }

    private static AdConfig2.PositionBean findPosition(String adCode) {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null || config.getPosition() == null || adCode == null) {
            return null;
        }
        for (AdConfig2.PositionBean position : config.getPosition()) {
            if (position != null && adCode.equals(position.getCode())) {
                return position;
            }
        }
        return null;
    }

    private static AdInfo platformSlot(String channel, int type) {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null || config.getPlatform() == null) {
            return null;
        }
        for (AdConfig2.PlatformBean platform : config.getPlatform()) {
            if (platform == null || !channel.equals(platform.getChannel())) {
                continue;
            }
            String id;
            int renderType;
            switch (type) {
                case 0:
                    id = platform.getFeed();
                    renderType = platform.getFeedRenderType();
                    break;
                case 1:
                    id = platform.getSplash();
                    renderType = platform.getSplashRenderType();
                    break;
                case 2:
                    id = platform.getBanner();
                    renderType = platform.getBannerRenderType();
                    break;
                case 3:
                    id = platform.getInteraction();
                    renderType = platform.getInteractionRenderType();
                    break;
                case 4:
                    id = platform.getReward();
                    renderType = platform.getRewardRenderType();
                    break;
                case 5:
                    id = platform.getFullscreen();
                    renderType = platform.getFullscreenRenderType();
                    break;
                case 7:
                    id = platform.getInteractionfull();
                    renderType = platform.getInteractionfullRenderType();
                    break;
                default:
                    return null;
            }
            return AdUtils.isBlank(id) ? null : new AdInfo(id, channel, renderType);
        }
        return null;
    }

    private static boolean isEnabled(AdConfig2.UnitedEnable enable, int type) {
        if (enable == null) {
            return false;
        }
        switch (type) {
            case 0:
                return enable.getFeedEnable() == 1;
            case 1:
                return enable.getSplashEnable() == 1;
            case 2:
                return enable.getBannerEnable() == 1;
            case 3:
                return enable.getInteractionEnable() == 1;
            case 4:
                return enable.getRewardEnable() == 1;
            case 5:
                return enable.getFullscreenEnable() == 1;
            case 7:
                return enable.getInteractionfullEnable() == 1;
            default:
                return false;
        }
    }
}
