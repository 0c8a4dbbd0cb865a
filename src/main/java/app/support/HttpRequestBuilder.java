/*
 * Collects a request method flag, a base URL, a path and JSON parameters through chained setters,
 * then hands them to the RequestService found in ServiceManager. execute is the only place this
 * state is read. It first checks that the base URL plus the path matches Patterns.WEB_URL; if not,
 * nothing is sent and the callback is never called.
 */
package app.support;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.RequestService;
import app.service.ServiceManager;

public class HttpRequestBuilder {
    private final boolean isPost;
    private String baseUrl;
    private String path;
    /**
     * Created lazily by addParam. It stays null when no parameter is added and is then passed to
     * the service as null.
     */
    private JSONObject params;

    public HttpRequestBuilder(boolean isPost) {
        this.isPost = isPost;
    }

    public static HttpRequestBuilder newPostBuilder() {
        return new HttpRequestBuilder(true);
    }

    public static HttpRequestBuilder newGetBuilder() {
        return new HttpRequestBuilder(false);
    }

    public static HttpRequestBuilder forGet(String url, String path) {
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder(false);
        httpRequestBuilder.setBaseUrl(url).setPath(path);
        return httpRequestBuilder;
    }

    public static HttpRequestBuilder forPost(String url, String path) {
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder(true);
        httpRequestBuilder.setBaseUrl(url).setPath(path);
        return httpRequestBuilder;
    }

    public HttpRequestBuilder setBaseUrl(String url) {
        this.baseUrl = url;
        return this;
    }

    public HttpRequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequestBuilder addParam(String key, Object obj) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            // JSONObject.put throws JSONException for a null key or a non-finite number. The
            // exception is swallowed, so that pair is dropped and chaining continues.
            params.put(key, obj);
        } catch (JSONException exception) {
            // abandon
        }
        return this;
    }

    private boolean isValidUrl() {
        // String concatenation turns a null base URL or path into the text "null" before the
        // pattern check.
        String fullUrl = baseUrl + path;
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    /**
     * 执行请求，URL 无效时不做任何事，未配置网络服务时提示
     * @param callback 回调
     */
    public <T> void execute(RequestService.RequestCallback<T> callback) {
        if (!isValidUrl()) return;

        RequestService service = ServiceManager.getInstance().getService(RequestService.class);
        // Without a registered service, a toast is shown and the callback is never invoked.
        if(service == null){
            ToastHelper.showShortToast("尚未配置网络服务,请联系开发人员");
        } else if(isPost) {
            service.postRequest(baseUrl, path, params, callback);
        } else {
            service.getRequest(baseUrl, path, params, callback);
        }
    }
}
