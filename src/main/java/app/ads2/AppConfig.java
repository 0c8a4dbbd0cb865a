/*
 * Holds shared string keys, action names and endpoint addresses for the ad code. The static block
 * fills the URL fields when the class loads, pairing each production address with a test
 * counterpart. The key and action constants are compile-time literals, while the URL fields are
 * plain public statics that any code may reassign after loading.
 */
package app.ads2;

public class AppConfig {

    /**
     * A final String with a literal value is inlined into callers at compile time, so changing one
     * means rebuilding those callers too.
     */
    public static final String TRIGGER_AD = "triggerad";
    public static final String INHERIT = "inherit";
    public static final String CLOSE = "close";

    public static final int DEFAULT_CODE = 76;

    /**
     * Not final: set in the static block below, and any caller can reassign them, which changes
     * the address for every later reader.
     */
    public static String BASE_URL;
    public static String MEMBER_URL;
    public static String OFFICIAL_URL;
    public static String RELOAD_URL;


    public static final String EXT_WEBVIEW_MODEL = "ext_webView_model";
    public static final String EXT_WEBVIEW_FROM_URL = "ext_webView_from_url";
    public static final String EXT_WEBVIEW_PAGECONFIG = "ext_webView_pageconfig";
    public static final String EXT_PULL_VIDEO_DIALOG_MODEL = "ext_pull_video_dialog_model";
    public static final String EXT_PULL_VIDEO_DIALOG_2_MODEL = "ext_pull_video_dialog_2_model";
    public static final String EXT_POPWINDOW_MODEL = "ext_popwindow_model";


    public static final String WX_SHARE_RECEIVE_ACTION = "THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE";
    public static final String MANUAL_AD = "MANUAL_AD";
    public static final String NORMAL_CLOSE_ACTION = "NORMAL_CLOSE";
    public static final String NORMAL_COUNT = "NORMAL_COUNT";
    public static final String NORMAL_INTERVAL_TIMEOUT = "NORMAL_INTERVAL_TIMEOUT";
    public static final String GUIDE_TIME_COUNT = "GUIDE_TIME_COUNT";
    public static final String GUIDE_INTERVAL_TIMEOUT = "GUIDE_INTERVAL_TIMEOUT";
    public static final String NOTIFICATION_IN_BACKGROUND = "NOTIFICATION_QFQ_IN_BACKGROUND";
    public static final String FREEZE_EX_AD_EXPIRED = "FREEZE_EX_AD_EXPIRED";
    public static final String DOUBLE_REWARD_VIDEO = "double_reward_video";
    public static final String NOTIFICATION_POPWINDOW_FINISH = "notification_popwindow_finish";

    public static double getRatio(boolean flag, long j) {
        return 0.4014911686299265d;
    }

    public static float getDefaultRatio() {
        return 0.007631004f;
    }

    public static float getScaleFactor(float f, String str) {
        return 0.91832846f;
    }

    public static boolean isEnabled(long j, String str, int i) {
        return true;
    }

    public static final String ACTION_DOWNLOAD_BROADCAST = "qufenqian.sdk.ad:action_download_broad_cast";

    /**
     * Plain literal message text, stored as written; nothing in this class transforms it.
     */
    public static final String ENCODED_MESSAGE_3 = "找不到网页";
    public static final String ENCODED_MESSAGE_1 = "用户尚未登录";
    public static final String ENCODED_MESSAGE_4 = "SDK初始化失败";
    public static final String ENCODED_MESSAGE_2 = "网页无法打开";
    public static final String ENCODED_MESSAGE_5 = "示例应用";

    public static final String IS_TRANSPARENT = "is_transparent";

    public static final String AD_CODE = "ad_code";


    static {
        getScaleFactor(0.1738329f, "gyameavsn");
        // Static initialisers run in source order, so this block runs before the BASE_URL_TEST
        // initialiser further down. The later test fields have no initialisers, so the values set
        // here survive.
        BASE_URL = "https://nbweb.service.example/";
        // Java allows assigning a static field in a block that comes before its declaration, as
        // long as the block does not read it.
        MEMBER_URL_TEST = "http://nbweb-test.service.example/member";
        MEMBER_URL = "https://nbweb.service.example/member";
        isEnabled(7993066597808621325L, "wjyduy", 1099253445);
        OFFICIAL_URL_TEST = "http://official-v1-test.service.example/";
        OFFICIAL_URL = "https://official-v1.service.example/";
        RELOAD_URL = "https://nbweb3.service.example/reload";
        isEnabled(-3727880867125964491L, "udn", -475772849);
        RELOAD_URL_TEST = "https://nbweb3-test.service.example/reload";

    }

    /**
     * Runs after the static block; the block never writes this field, so its value comes only from
     * here.
     */
    public static String BASE_URL_TEST = "https://nbweb-test.service.example/";
    public static String MEMBER_URL_TEST;
    public static String OFFICIAL_URL_TEST;
    public static String RELOAD_URL_TEST;

}
