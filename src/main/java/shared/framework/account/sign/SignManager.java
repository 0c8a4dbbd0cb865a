/*
 * Hands the user's daily sign-in (check-in) state to the screens attached to it. The state comes
 * from the check-in settings that the user center loads (UserCenterViewModel's feed data): an
 * attached screen hears the current state at once when the settings are already loaded, and then
 * each change of it (a reload with the same state is not told again), until it is detached. One listener per screen; attaching again replaces
 * it.
 */
package shared.framework.account.sign;

import android.app.Activity;

import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.reward.model.CheckinConfig;
import app.usercenter.UserCenterViewModel;
import event.SignState;

public class SignManager {
    private static final SignManager INSTANCE = new SignManager();

    private final Map<Activity, Observer<CheckinConfig>> observers = new HashMap<>();

    private SignManager() {
    }

    public static SignManager getInstance() {
        return INSTANCE;
    }

    /**
     * Must be called on the main thread.
     */
    public void attach(Activity activity, SignListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        detach(activity);
        Observer<CheckinConfig> observer = new Observer<CheckinConfig>() {
            private SignState last;

            @Override
            public void onChanged(CheckinConfig config) {
                if (config == null) {
                    return;
                }
                SignState state = new SignState(config.isIscheckin(), config.getCheckinKeepDays());
                if (last == null || last.signedToday != state.signedToday || last.keepDays != state.keepDays) {
                    last = state;
                    listener.onSignState(state);
                }
            }
        };
        observers.put(activity, observer);
        UserCenterViewModel.getInstance().getFeedLiveData().observeForever(observer);
    }

    public void detach(Activity activity) {
        Observer<CheckinConfig> observer = observers.remove(activity);
        if (observer != null) {
            UserCenterViewModel.getInstance().getFeedLiveData().removeObserver(observer);
        }
    }

    public interface SignListener {
        void onSignState(SignState state);
    }
}
