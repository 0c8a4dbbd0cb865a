/*
 * Set on LoginManager by a host that logs in by itself: after the SDK init it is told to log in
 * instead of LoginManager's own login.
 */
package setup;

public interface LoginListener {
    void onNeedLogin();
}
