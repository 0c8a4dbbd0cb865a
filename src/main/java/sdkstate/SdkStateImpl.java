/*
 * Keeps the session's risk state in memory: a risk report blocks the ad loaders until the app
 * restarts, and a report that asks for a dialog makes isBlocked(true) answer true as well.
 * showSplash answers 1 (a risk was found: the home shows the risk screen) once a risk has been
 * reported this session, else 0. The splash step after a bind runs once: start marks it done.
 */
package sdkstate;

import android.content.Context;
import android.util.Log;

public class SdkStateImpl implements SdkState {

    private static final String TAG = "SdkState";

    private volatile boolean blocked;
    private volatile boolean paused;
    private volatile boolean disabled;
    private volatile boolean closed;
    private volatile boolean splashDone;

    @Override
    public boolean isBlocked(boolean showDialog) {
        return blocked;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean isDisabledFlag() {
        return disabled;
    }

    @Override
    public boolean isClosedFlag() {
        return closed;
    }

    @Override
    public void report(boolean needShowDialog, String reason, String desc) {
        Log.w(TAG, "risk: " + reason + " " + desc);
        blocked = true;
    }

    @Override
    public boolean isSplashDone() {
        return splashDone;
    }

    /**
     * Nothing is waiting to be shown while the splash step has not started.
     */
    @Override
    public boolean tryShow(boolean force) {
        return false;
    }

    @Override
    public void start() {
        splashDone = true;
    }

    @Override
    public void showSplash(Context context, String appKey, ResultCallback callback) {
        if (callback != null) {
            callback.onResult(blocked ? 1 : 0);
        }
    }
}
