/*
 * Paths and switches of the app that are set when it starts.
 */
package constants;

public class AppConstants {
    /** Folder of the local call-show videos, set by AppApplication.initRuntime. */
    public static String localDialerPath;

    /** Merge the bundled call shows (asset cache_dialer/set_dialer_data.json) into label 1's first page. */
    public static final boolean ENABLE_LOCAL_MERGE = true;
    /** The call-show detail guide's first button goes on to the A/B guide steps. */
    public static boolean dialerGuideEnabled = true;
    /** The call-show detail page shows its setting entries (call show, wallpaper, WeChat bell). */
    public static boolean showSettingEntry = true;
    /** A closed set-result popup may open the wallpaper guide. */
    public static boolean enabled = true;
    /** Posting WITHDRAW_WINDOW_SHOW from the call-show tab is on. */
    public static boolean WITHDRAW_ENABLED = true;
    /** MMKV key: the withdraw window has been shown. */
    public static final String KEY_WITHDRAW_SHOWN = "KEY_WITHDRAW_SHOWN";
}
