/*
 * Log lines of the content SDK's set-up (CsjInitManager, SdkInitializer) under one tag.
 */
package logging;

import android.util.Log;

public class Logger {
    private static final String TAG = "QfqContent";

    public static void verbose(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
