/* Stand-in for the Huawei AppGallery log library (com.huawei.appgallery.log; not rebuilt). */
package com.huawei.appgallery.log;

import android.util.Log;

/** A tagged logger: each call goes to android.util.Log under "module/tag" when its level is on. */
public class LogAdaptor {
    private final String module;
    private final int level;

    public LogAdaptor(String module, int level) {
        this.module = module;
        this.level = level;
    }

    public void i(String tag, String msg) {
        if (level <= Log.INFO) {
            Log.i(module + "/" + tag, msg);
        }
    }

    public void w(String tag, String msg) {
        if (level <= Log.WARN) {
            Log.w(module + "/" + tag, msg);
        }
    }

    public void e(String tag, String msg) {
        Log.e(module + "/" + tag, msg);
    }

    public void e(String tag, String msg, Throwable throwable) {
        Log.e(module + "/" + tag, msg, throwable);
    }
}
