/*
 * Implements Logger so that only errors reach the Android log. The verbose, debug, info and
 * warning methods are empty, while both e overloads forward to Log.e, with or without the
 * throwable.
 */
package app.log2;

import android.util.Log;

import app.info2.Logger;

public class AndroidLogger implements Logger {
    @Override
    public void v(String tag, String msg) {
    }

    @Override
    public void d(String tag,String msg) {
    }

    @Override
    public void i(String tag,String msg) {
    }

    @Override
    public void w(String tag,String msg) {
    }

    @Override
    public void w(String tag,String msg, Throwable throwable) {
    }

    @Override
    public void e(String tag,String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void e(String tag,String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
