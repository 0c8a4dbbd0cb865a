/*
 * State of the ad SDK session that AdSdkInitializer.getSplashFacade() hands out: the risk flags
 * that stop ads (AdLoaderFactory asks isBlocked/isPaused/isDisabledFlag/isClosedFlag before it
 * builds a loader), risk reports (AdRiskController), and the splash step after a user is bound
 * (RewardSdkImpl: isSplashDone, tryShow, start).
 */
package sdkstate;

import android.content.Context;

public interface SdkState {

    boolean isBlocked(boolean showDialog);

    boolean isPaused();

    boolean isDisabledFlag();

    boolean isClosedFlag();

    void report(boolean needShowDialog, String reason, String desc);

    boolean isSplashDone();

    boolean tryShow(boolean force);

    void start();

    void showSplash(Context context, String appKey, ResultCallback callback);

    interface ResultCallback {
        void onResult(int status);
    }
}
