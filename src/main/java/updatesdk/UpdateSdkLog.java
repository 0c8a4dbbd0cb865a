/*
 * Static log helpers that add a fixed prefix to every tag; only error writes to android.util.Log.
 */
package updatesdk;

import android.util.Log;

public class UpdateSdkLog {

    private static final String TAG_PREFIX = "UpdateSDK_";

    public static void debug(String tag, String msg) {
        // only the tag is built; nothing is logged
        String logTag = TAG_PREFIX + tag;
    }

    public static void error(String tag, String msg) {
        // For example, the tag Net is logged as UpdateSDK_Net.
        Log.e(TAG_PREFIX + tag, msg);
    }

    public static void info(String tag, String msg) {
        // only the tag is built; nothing is logged
        String logTag = TAG_PREFIX + tag;
    }

}
