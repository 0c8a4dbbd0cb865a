/*
 * Adapts an InitCallback to the float-window manager: registerLifecycle adds one to LoginManager,
 * the login result goes straight to setVisible, and error messages fall through to the shared
 * default handler.
 */
package app.floating;

import setup.InitCallback;
import callback.InitCallbackDefaults;

public final class FloatingUrlListener implements InitCallback {

    public final FloatingWindowManager manager;

    public FloatingUrlListener(FloatingWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(String message) {
        InitCallbackDefaults.onMessage(this, message);
    }

    @Override
    public final void onResult(boolean visible) {
        manager.setVisible(visible);
    }
}
