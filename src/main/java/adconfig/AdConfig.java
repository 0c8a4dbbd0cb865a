/*
 * The content SDK's config, read by CsjInitManager from the asset csj_content.json (Gson field
 * names): the app id the content, live and novel parts are set up with, the novel reader's ad
 * slots, the live card's ad slot, and when a cached copy expires (ms).
 */
package adconfig;

public class AdConfig {
    public long expiredAt;
    public Init init;
    public Novel novel;
    public Live live;

    public static class Init {
        public String app_id;
    }

    public static class Novel {
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String banner_ad_code_id;
        public String end_ad_code_id;
    }

    public static class Live {
        public String live_card_ad_code_id;
    }
}
