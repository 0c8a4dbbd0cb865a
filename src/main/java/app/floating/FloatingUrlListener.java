/*
 * Adapts an InitCallback to the float-window manager: registerLifecycle adds one to LoginManager,
 * visibility changes go straight to setVisible, and messages fall through to the shared default
 * handler.
 */
package app.floating;

import callback.InitCallback;
import callback.InitCallbackDefaults;

public final class FloatingUrlListener implements InitCallback {

    public final FloatingWindowManager manager;

    public FloatingUrlListener(FloatingWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void onMessage(String message) {
        InitCallbackDefaults.onMessage(this, message);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        manager.setVisible(visible);
    }
}
