/*
 * Log calls of the APM uploader: they go to the log environment that EnvironmentHolder holds, or
 * to android.util.Log before one is set.
 */
package app.env;

import android.util.Log;

import app.log.LogEnvironment;

public class Logger {

    public static void info(String tag, String text) {
        LogEnvironment env = EnvironmentHolder.getInstance().getLogEnvironment();
        if (env != null) {
            env.logInfo(tag, text);
        } else {
            Log.i(tag, text);
        }
    }

    public static void error(String tag, String text, Throwable error) {
        LogEnvironment env = EnvironmentHolder.getInstance().getLogEnvironment();
        if (env != null) {
            env.logError(tag, text, error);
        } else {
            Log.e(tag, text, error);
        }
    }
}
