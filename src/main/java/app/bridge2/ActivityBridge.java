/*
 * Passes InitCallback events on to a BaseMainActivity: messages go to the static
 * ImageLoader.handleMessage along with this bridge, and loading changes call setTabObserver on the
 * held activity.
 */
package app.bridge2;

import clib.core.common.main.BaseMainActivity;

import app.callback.ImageLoader;
import app.callback.InitCallback;

/**
 * 将 InitCallback 的回调转发给 BaseMainActivity。
 */
public final class ActivityBridge implements InitCallback {
    public final BaseMainActivity activity;

    public ActivityBridge(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String message) {
        ImageLoader.handleMessage(this, message);
    }
    @Override
    public final void onLoadingChanged(final boolean loading) {
        activity.setTabObserver(loading);
    }
}
