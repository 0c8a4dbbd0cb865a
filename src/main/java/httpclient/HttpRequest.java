/*
 * Builds a request from a base URL, a path and JSON parameters, and sends it through
 * AdSdkInitializer.getStatistics(), using patchJson when the async flag is set and postJson
 * otherwise. The nested Callback takes the JSON reply and checks its status fields. It then turns
 * the "model" member into T and passes any "ext" member, as a UserWallet, to UserCenterViewModel.
 * Last it calls onSuccess or onFailure, and always onFinish. Callers create a request with a
 * factory, set the URL parts and params, then call execute, which first records the request
 * details on the callback.
 */
package httpclient;

import android.text.TextUtils;
import android.util.Patterns;

import app.reward.model.UserWallet;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.usercenter.UserCenterViewModel;

import ad.bridge.AnalyticsApi;

import ad.callback.AdSdkInitializer;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    /**
     * Fixed at construction; picks patchJson or postJson and is also handed to the callback, where
     * it is stored as isGet.
     */
    private final boolean async;
    /**
     * 基础地址
     */
    private String baseUrl;
    /**
     * 地址路径
     */
    private String path;
    /**
     * 请求参数
     */
    private JSONObject params;

    public HttpRequest(boolean async) {
        this.async = async;
    }

    private <T> void dispatchAsync(Callback<T> callback) {
        AdSdkInitializer.getStatistics().patchJson(baseUrl, path, params, callback);
    }

    private boolean isUrlValid() {
        // Java string concatenation turns a null baseUrl or path into the text "null", e.g.
        // newAsync() plus only setPath("/a") checks "null/a".
        String weburl = baseUrl + path;
        return Patterns.WEB_URL.matcher(weburl).matches();
    }

    public static HttpRequest createAsync(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        request.baseUrl = baseUrl;
        request.path = path;

        return request;
    }

    /**
     * baseUrl and path start null here, so setBaseUrl and setPath are needed before execute.
     */
    public static HttpRequest newAsync() {
        return new HttpRequest(true);
    }

    public static HttpRequest createSync(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        request.baseUrl = baseUrl;
        request.path = path;

        return request;
    }

    public static HttpRequest newSync() {
        return new HttpRequest(false);
    }

    private <T> void executeSync(Callback<T> callback) {
        AdSdkInitializer.getStatistics().postJson(baseUrl, path, params, callback);
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public <T> void execute(Callback<T> callback) {
        // An invalid URL makes execute return silently: no callback method runs, not even
        // onFinish.
        if (!isUrlValid()) {
            return;
        }

        if (callback != null) {
            // Recorded before sending so the reply handler can describe the method, URL and
            // params.
            callback.setRequestInfo(async, baseUrl + path, params);
        }

        if (async) {
            dispatchAsync(callback);
        } else {
            executeSync(callback);
        }
    }

    public HttpRequest addParam(String key, Object value) {
        // params is created on first use, so a request with no addParam calls sends null params.
        if (null == params) {
            params = new JSONObject();
        }

        try {
            // JSONObject.put throws for a null key or a non-finite number; the pair is then
            // dropped and chaining goes on.
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }

        return this;
    }

    /**
     * Subclasses override the empty hooks; the constructor used decides how "model" is converted,
     * by Class or, when only a Type was given, by that Type.
     */
    public static abstract class Callback<T> implements AnalyticsApi.ResponseCallback {

        private Class<T> modelClass;

        private Type modelType;

        /**
         * 是否GET请求
         */
        private boolean isGet;

        /**
         * 请求的URL地址
         */
        private String url;

        /**
         * post参数
         */
        private JSONObject params;

        /**
         * 错误信息
         */
        private String message;

        public Callback(Class<T> modelClass) {
            this.modelClass = modelClass;
        }

        public Callback(Type type) {
            this.modelType = type;
        }

        private T parseModel(JSONObject response) {
            if (response.has("model")) {
                Object modelTemp = response.opt("model");
                // A missing or JSON-null model yields null for T without any parsing.
                if (modelTemp == null || "null".equals(modelTemp.toString())) {

                    return null;
                }

                if (modelClass != null) {
                    // For JSONObject the value from opt is returned unchanged; for String its
                    // text; any other class goes through fromJson.
                    if (modelClass == JSONObject.class) {

                    } else if (modelClass == String.class) {
                        modelTemp = modelTemp.toString();
                    } else {
                        modelTemp = QfqStringUtil.fromJson(modelTemp.toString(), modelClass);
                    }
                } else {
                    modelTemp = QfqStringUtil.fromJson(modelTemp.toString(), modelType);
                }

                return (T) modelTemp;
            }

            return null;
        }

        private void parseExtension(JSONObject response) {
            // ext is optional; when present the wallet reaches the shared view model and onParsed
            // before onSuccess runs.
            JSONObject ext = response.optJSONObject("ext");
            if (ext != null) {
                UserWallet extModel = QfqStringUtil.fromJson(ext.toString(), UserWallet.class);
                UserCenterViewModel.getInstance().updateWallet(extModel);
                onParsed(extModel);
            }
        }

        private void checkStatus(JSONObject response) throws QfqHttpException {
            try {
                // Two reply formats are accepted: "statuscode" with "error", or "status" with
                // "msg" and then "message" as fallback; a non-zero code throws with that text,
                // e.g. {"status":3,"message":"x"} fails with "x". A reply with neither key counts
                // as success.
                if (response.has("statuscode")) {
                    if (response.getInt("statuscode") != 0) {
                        String error = response.getString("error");
                        throw new QfqHttpException(error);
                    }
                } else if (response.has("status")) {
                    if (response.getInt("status") != 0) {
                        String errorMsg = "";
                        if (!response.has("msg")) {
                            if (response.has("message")) {
                                errorMsg = response.getString("message");
                            }
                        } else {
                            errorMsg = response.getString("msg");
                        }

                        throw new QfqHttpException(errorMsg);
                    }
                }
            } catch (JSONException e) {
                // A JSONException here, such as a non-numeric status or a missing "error" field,
                // makes the reply count as a failure.
                throw new QfqHttpException(e.getMessage());
            }
        }

        /**
         * 请求成功回调
         *
         * @param model 接口返回结果集
         */
        public void onSuccess(T model) {
        }

        /**
         * 请求失败
         *
         * @param message 错误信息
         */
        public void onFailure(String message) {
        }

        /**
         * 解析到扩展信息时回调
         */
        public void onParsed(UserWallet model) {
        }

        /**
         * 网络请求结束
         */
        public void onFinish(boolean requestSuccess) {
        }

        /**
         * Set by execute just before sending; read only by logResponse.
         */
        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            this.params = params;
        }

        private void logResponse(boolean requestSuccess, JSONObject response) {
            // Builds a framed text summary of result, method, URL, params, reply and any stored
            // error message.
            StringBuilder resultLog = new StringBuilder("Response\n");
            resultLog.append("┌-------------------------------------------------------------------------------------------------------\n");
            resultLog.append("|\n");
            resultLog.append("| Result: ").append(requestSuccess).append("\n");
            resultLog.append("|\n");
            resultLog.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
            resultLog.append("|\n");
            resultLog.append("| Url: ").append(url).append("\n");
            resultLog.append("|\n");
            resultLog.append("| Params: ").append(params).append("\n");
            resultLog.append("|\n");
            resultLog.append("| Response: ").append(response).append("\n");
            resultLog.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                resultLog.append("| Message: ").append(message).append("\n");
                resultLog.append("|\n");
            }
            resultLog.append("└-------------------------------------------------------------------------------------------------------\n").toString();
        }

        @Override
        public final void onErrorResponse(String error) {
            onFailure(error);
            onFinish(false);
        }

        @Override
        public void onResponse(JSONObject response) {
            // requestSuccess only means the status check passed; it is set before model and ext
            // parsing.
            boolean requestSuccess = false;

            try {
                checkStatus(response);
                requestSuccess = true;
                T model = parseModel(response);
                parseExtension(response);
                onSuccess(model);
            } catch (QfqHttpException e) {
                // Kept so logResponse can include the server's error text.
                message = e.getMessage();
                onFailure(message);
            } finally {
                // finally makes onFinish run once per reply, after onSuccess or onFailure, with
                // the log built last.
                onFinish(requestSuccess);
                logResponse(requestSuccess, response);
            }
        }
    }

    /**
     * Carries the server's error text from checkStatus to onResponse, where it becomes the
     * onFailure message.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }
    }
}
