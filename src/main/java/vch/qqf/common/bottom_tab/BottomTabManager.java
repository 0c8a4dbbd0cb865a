/*
 * Carries a request to switch the home screen's bottom tab (a module name such as "RINGTONE", or
 * a page title) from wherever it is made to the home screen. putValue may be called on any thread;
 * the value is delivered on the main thread to the registered observer, once. A value put while
 * no observer is registered waits, and the next observer receives it when it registers; a newer
 * value replaces a waiting one.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Observer<String> observer;
    private String pendingValue;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String value) {
        synchronized (this) {
            pendingValue = value;
        }
        mainHandler.post(this::dispatch);
    }

    public void observer(Observer<String> tabObserver) {
        synchronized (this) {
            observer = tabObserver;
        }
        mainHandler.post(this::dispatch);
    }

    public void removeObserver() {
        synchronized (this) {
            observer = null;
        }
    }

    private void dispatch() {
        Observer<String> target;
        String value;
        synchronized (this) {
            if (observer == null || pendingValue == null) {
                return;
            }
            target = observer;
            value = pendingValue;
            pendingValue = null;
        }
        target.onChanged(value);
    }
}
