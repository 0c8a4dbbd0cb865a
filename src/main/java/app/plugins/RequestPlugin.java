/*
 * Sends JSON requests through the ad SDK statistics object and adapts the replies to the caller's
 * RequestCallback. wrapCallback builds an HttpRequest callback that keeps the response's "ext"
 * object and passes on success, failure and finish. On parse it sends ext to the caller and,
 * parsed as fresh UserInfo, to the user service, so a response can update the observed user record
 * as a side effect.
 */
package app.plugins;

import httpclient.HttpRequest;
import app.reward.model.UserWallet;

import org.json.JSONObject;

import ad.callback.AdSdkInitializer;

import ad.bridge.AnalyticsApi;

import app.service.RequestService;
import app.service.RequestServiceKt;
import app.service.ServiceManager;
import app.service.UserService;

import app.user.UserInfo;

import vch.qqf.common.utils.QfqStringUtil;

public class RequestPlugin implements RequestService {
    private <T> AnalyticsApi.ResponseCallback wrapCallback(RequestCallback<T> callback) {
        // A null callback gives a null wrapper, so the request is sent with no response handling.
        if (callback == null) return null;

        return new HttpRequest.Callback<T>(callback.getResponseClass()) {
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject response) {
                // Stores ext before the base class handles the response; a response without ext
                // leaves any earlier value in place.
                if (response != null && response.has("ext")) {
                    ext = response.optJSONObject("ext");
                }
                super.onResponse(response);
            }

            @Override
            public void onParsed(UserWallet model) {
                // Nothing is forwarded when no ext was captured, whatever the parsed model holds.
                if (ext != null) {
                    RequestCallback<T> cb = callback;
                    if (cb != null) {
                        cb.onExtResponse(ext);
                    }

                    // The "ext" block carries updated user info
                    UserService us = ServiceManager.getUserService();
                    if (us != null) {
                        // setUserInfo ignores the result if it repeats the current userId, balance
                        // and status, so repeated ext blocks do not notify observers.
                        us.setUserInfo(QfqStringUtil.fromJson(ext.toString(), UserInfo.class));
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                RequestCallback<T> cb = callback;
                if (cb != null) {
                    cb.onError(message);
                }
            }

            @Override
            public void onSuccess(T responseData) {
                RequestCallback<T> cb = callback;
                if (cb != null) {
                    cb.onSuccess(responseData);
                }
            }

            @Override
            public void onFinish(boolean success) {
                RequestCallback<T> cb = callback;
                if (cb != null) {
                    cb.onFinish(success);
                }
            }
        };
    }

    @Override
    public <T> void getRequest(String path, String serverId, JSONObject params, RequestCallback<T> callback) {
        // getRequest sends through postJson and postRequest below through patchJson, each with the
        // same kind of wrapped callback.
        AdSdkInitializer.getStatistics().postJson(path, serverId, params, wrapCallback(callback));
    }

    @Override
    public <T> void postRequest(String path, String serverId, JSONObject params, RequestCallback<T> callback) {
        AdSdkInitializer.getStatistics().patchJson(path, serverId, params, wrapCallback(callback));
    }

    @Override
    public String getName() {
        return RequestServiceKt.getServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
