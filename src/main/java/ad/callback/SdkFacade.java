/*
 * Service interface for account and ad-data calls. Four methods share one shape (ad, other,
 * accessKey, AdCallback) and answer with a success or failure string; user data comes back as
 * UserInfo through a ResultListener, reward item lists through RequestCallback, and events through
 * a ReportCallback registered with setCallback. getSettings returns UserInfo directly, while the
 * other lookups answer only through callbacks.
 */
package ad.callback;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

import sdk.ads.model.data.bean.RewardItem;
import sdk.ads.model.data.bean.UserInfo;

public interface SdkFacade {
    void setReportListener(ResultListener listener);

    public static interface ResultListener {
        void onResult(UserInfo resp, String msg);
        void onError(String err);
    }

    void requestAd(String ad, int other, String accessKey, AdCallback cb);
    void updateAd(String ad, int other, String accessKey, AdCallback cb);
    void sendRequest(String ad, int other, String accessKey, AdCallback cb);

    interface AdCallback {
        void onSuccess(String msg);
        void onFailure(String err);
    }

    void preloadAd(String ad, int other, String accessKey, AdCallback cb);

    void reportJson(String  source, JSONObject adList, ResultListener listener);

    void fetchConfig(int scene, boolean debug, RequestCallback callback);
    public interface RequestCallback {
        void onList(List<RewardItem> response);
        void onError(String msg);
    }

    UserInfo getSettings();

    void logout();

    void setCallback(ReportCallback callback);
    public interface ReportCallback {
        void onReport(String event, String msg);
    }

    void bindListener(String openId, ResultListener resultListener);

    void openPage(Activity activity, String openId);

    void saveValue(String key, String value);

    void openMiniProgram(String userName, String path);
}
