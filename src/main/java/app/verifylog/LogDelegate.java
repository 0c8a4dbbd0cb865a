/*
 * Sends log calls to ServiceVerifyLog when the LogAdaptor class can be loaded. Otherwise only
 * error calls fall back to android.util.Log. The check runs once, when the singleton is built, and
 * its result holds for the life of the process. Warning and info messages are dropped when the
 * adaptor is absent.
 */
package app.verifylog;

import android.util.Log;

public class LogDelegate {

    public static final LogDelegate INSTANCE = new LogDelegate();

    private boolean hasLogAdaptor;

    private LogDelegate() {
        try {
            // ServiceVerifyLog is reached only after this probe succeeds, so its superclass is
            // never loaded when it is missing.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            hasLogAdaptor = true;
        } catch (ClassNotFoundException e) {
            hasLogAdaptor = false;
        }
    }

    public void errorWithThrowable(String tag, String msg, Throwable ex) {
        if (hasLogAdaptor) {
            ServiceVerifyLog.INSTANCE.e(tag, msg, ex);
        } else {
            Log.e(tag, msg, ex);
        }


    }

    /**
     * Without the adaptor, warnings are discarded rather than sent to android.util.Log.
     */
    public void warn(String tag, String msg) {
        if (hasLogAdaptor) {
            ServiceVerifyLog.INSTANCE.w(tag, msg);
        }
    }

    public void info(String tag, String msg) {
        if (hasLogAdaptor) {
            ServiceVerifyLog.INSTANCE.i(tag, msg);
        }
    }

    public void error(String tag, String msg) {
        if (hasLogAdaptor) {
            ServiceVerifyLog.INSTANCE.e(tag, msg);
        } else {
            Log.e(tag, msg);
        }


    }
}
