/*
 * Builds the SDK's HTTP calls to its backend and puts them on one shared RequestQueue. Each public
 * method picks a base address, either passed in or chosen by the recordValue check, and runs
 * RequestSigner over the parameter object. It then wraps the result in a ConfigManager request.
 * GET-style calls turn the JSONObject into a URL-encoded query string. post and postJson send it
 * as a body, AES-encrypted unless needsEncryption exempts the host. Results and failures reach
 * only the listeners the caller supplies.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import ads.sdk.core.net.request.payload.DeviceInfoPayload;
import ads.sdk.core.net.request.payload.EventPayload;
import ads.sdk.core.net.request.payload.AdEventPayload;
import lib.ads.core.common.model.DefenceConfig;

import com.android.volley.Response;

import app.ads2.AesEncryptor;
import ads.AdUtils;
import app.ads2.RequestSigner;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.net.ConfigManager;
import app.net.BaseAdAdapter;

import ad.sdk.AdSdkManager;

/**
 * 广告API
 */
public class ApiClient {
    /**
     * Created eagerly when the class loads, and the constructor reads AdSdkManager's context, so
     * AdSdkManager must already return a context the first time this class is used.
     */
    private static ApiClient instance = new ApiClient();
    /**
     * The only queue every method adds to; it is built once from the application context, so
     * requests do not hold an Activity.
     */
    private RequestQueue requestQueue;

    private ApiClient() {
        requestQueue = BaseAdAdapter.newRequestQueue(AdSdkManager.getInstance().getContext().getApplicationContext());
    }

    /**
     * When recordValue is non-null and checkPlatformMatch() returns true, the plain-http address
     * is used, otherwise the https one; getV1Url and getBaseUrl make the same choice for their own
     * paths.
     */
    private String getHomeUrl(){
        return (AdSdkManager.getInstance().recordValue!=null && AdSdkManager.getInstance().recordValue.checkPlatformMatch())?"http://api-test.example/home/":"https://api.example/home/";
    }

    public static ApiClient getInstance(){
        return instance;
    }

    private String getV1Url(){
        return (AdSdkManager.getInstance().recordValue!=null && AdSdkManager.getInstance().recordValue.checkPlatformMatch())?"http://api-test.example/v1/":"https://api.example/v1/";
    }
    private String getBaseUrl(){
        return (AdSdkManager.getInstance().recordValue!=null && AdSdkManager.getInstance().recordValue.checkPlatformMatch())?"http://api-test.example/":"https://api.example/";
    }

    public void requestAppOffNotice(final Response.Listener<JSONObject> listener){
        // The error listener is empty, so a failed request is dropped silently and the caller's
        // listener hears only of success.
        ApiClient.getInstance().doGet(getBaseUrl(),"Home/AppOffNoticeWeb",null, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }


    /**
     * Get请求
     *
     * @param url              请求地址
     * @param params           参数
     * @param listener         成功回调
     * @param errorListener    错误回调
     */
    public void doGet(
            String domain,
            String url,
            JSONObject params,
            final Response.Listener<JSONObject> listener,
            final Response.ErrorListener errorListener) {

        String baseUrl = domain;
        // A null or blank domain falls back to the v1 base, so callers may pass null.
        if(AdUtils.isBlank(domain)){
            baseUrl = getV1Url();
        }
        StringBuilder sb = new StringBuilder();
        if(params==null) params =new JSONObject();
        // Runs on params before the keys are read, so anything it changes in the object ends up in
        // the query string.
        RequestSigner.buildParams(params);
        try {
            // Keys are appended raw but values are UTF-8 URL-encoded, and pairs with a blank key
            // or value are skipped; for example {a:"x y", b:""} gives "&a=x+y". Order follows the
            // JSONObject's key iteration, and an exception partway through keeps the pairs already
            // appended.
            for (Iterator<?> iter = params.keys(); iter.hasNext(); ) {
                String key = (String) iter.next();
                String param = params.getString(key);
                if (!AdUtils.isBlank(key) && !AdUtils.isBlank(param)) {
                    sb.append("&");
                    sb.append(key);
                    sb.append("=");
                    sb.append(URLEncoder.encode(param, "utf-8"));
                }
            }
        } catch (JSONException e1) {
            e1.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Removes the leading "&" left by the first pair, turning "&a=1&b=2" into "a=1&b=2".
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }

        // The four-argument constructor sends no body; with no surviving parameters the URL simply
        // ends in "?".
        ConfigManager request=new ConfigManager(baseUrl+url+"?"+sb.toString(),null,listener,errorListener);

        requestQueue.add(request);
    }


    /**
     *  第三方统计事件
     * @param event
     * @param listener
     * @param errorListener
     */
    public void trackSensorsData(EventPayload event,
                    final Response.Listener<JSONObject> listener,
                    final Response.ErrorListener errorListener){
        // The full address is passed as the domain and the path is empty, so post concatenates
        // them unchanged.
        post(getBaseUrl()+"SensorsData/Track","",event.toJsonObj(),listener,errorListener);
    }

    /**
     * 广告事件上报
     *
     * @param listener       成功回调
     * @param errorListener  错误回调
     */
    public void reportEvent(
                    AdEventPayload adEventPayload,
                    final Response.Listener<JSONObject> listener,
                    final Response.ErrorListener errorListener) {
        post(getV1Url(),"eventreport",adEventPayload.toJsonObj(), listener, errorListener);
    }

    /**
     * 设备信息上报
     */
    public void postRecord(
            DeviceInfoPayload deviceInfoPayload,
            final Response.Listener<JSONObject> listener,
            final Response.ErrorListener errorListener) {

        post(getV1Url(), "Jbhuowa", deviceInfoPayload.toJsonObj(), listener, errorListener);
    }

    /**
     * 广告直接上报设备信息
     * @param pkgName 接口路径
     * @param listener       成功回调
     * @param errorListener  错误回调
     */
    public void reportDeviceInfo(String pkgName,
             final Response.Listener<JSONObject> listener,
             final Response.ErrorListener errorListener){
        Context context = AdSdkManager.getInstance().getContext();

        final JSONObject params =new JSONObject();

        StringBuilder sb = new StringBuilder();
        try {
            // Three device identifiers are added first, so the fallback step below and the query
            // loop both see them.
            params.put("mac",AdUtils.getPlaceholder(context));
            params.put("androidid", AdUtils.getAndroidId(context));
            params.put("oaid", AdSdkManager.getInstance().getOaid());
            // Uses buildParamsFallback rather than buildParams, unlike every other request here.
            RequestSigner.buildParamsFallback(params);
            try {
                Iterator<?> it = params.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    String param = params.getString(key);
                    if (!AdUtils.isBlank(key) && !AdUtils.isBlank(param)) {
                        sb.append("&");
                        sb.append(key);
                        sb.append("=");
                        sb.append(URLEncoder.encode(param, "utf-8"));
                    }
                }
            } catch (JSONException e1) {
                e1.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(0);
            }
        } catch (JSONException e) {
        }
        // pkgName is treated as the path under the v1 base. Because a failed put is caught above,
        // the request is still queued, possibly with an empty query.
        String url = getV1Url()+pkgName+"?"+sb.toString();
        ConfigManager request = new ConfigManager(url, null,listener,errorListener);
        requestQueue.add(request);
    }

    /**
     * 上传防刷信息
     */
    public void sendDefenceConfig(DefenceConfig defenceConfig,
                                 final Response.Listener<JSONObject> listener,
                                 final Response.ErrorListener errorListener) {
        JSONObject jsonObject=new JSONObject();
        try {
            // If serialising defenceConfig throws, "ext" is left out and the request still goes
            // with only what buildParams adds.
            jsonObject.put("ext", QfqStringUtil.toJson(defenceConfig));
        } catch (Exception e) {
        }
        // A null domain makes post use the v1 base.
        post(null, "DefenceBrushConfig",jsonObject,  listener, errorListener);
    }

    /**
     * 查询是否是刷单
     */
    public void checkDeviceRisk(SecurityToken deviceToken,
                                final Response.Listener<JSONObject> listener,
                                final Response.ErrorListener errorListener) {
        JSONObject jsonObject=new JSONObject();
        try {
            // With no token the field is omitted and the request is still posted.
            if (deviceToken != null)
                jsonObject.put("deviceToken", deviceToken.token);
        } catch (Exception e) {
        }
        post(null, "DefenceBrushIsRisk", jsonObject, listener, errorListener);
    }

    public void postJson(String domain, String url,
                     JSONObject params,
                     final Response.Listener<JSONObject> listener,
                     final Response.ErrorListener errorListener){
        if(params==null) params =new JSONObject();
        // Identical to post except that it passes 2 to ConfigManager where post passes 1.
        RequestSigner.buildParams(params);
        String urlBase = domain;
        if(AdUtils.isBlank(domain)){
            urlBase = getV1Url();
        }
        String postBody = params.toString();
        // The exemption is judged on the base address only; the path in url plays no part.
        if (needsEncryption(urlBase)) {
            postBody = AesEncryptor.encryptWithDefaultKey(params.toString());
        }
        ConfigManager request = new ConfigManager(2,urlBase + url,
                postBody,listener, errorListener);
        requestQueue.add(request);
    }
    public void post(String domain, String url,
                     JSONObject params,
                     final Response.Listener<JSONObject> listener,
                     final Response.ErrorListener errorListener) {
        if(params==null) params =new JSONObject();
        RequestSigner.buildParams(params);
        String urlBase = domain;
        if(AdUtils.isBlank(domain)){
            urlBase = getV1Url();
        }
        String postBody = params.toString();
        if (needsEncryption(urlBase)) {
            postBody = AesEncryptor.encryptWithDefaultKey(params.toString());
        }
        // The body is the encrypted JSON string or the plain one, depending on needsEncryption for
        // urlBase.
        ConfigManager request = new ConfigManager(1,urlBase + url,
                postBody,listener, errorListener);
        requestQueue.add(request);
    }

    /**
     * Returns false for an empty url or an exempt host, and true otherwise, including when the url
     * cannot be parsed.
     */
    public boolean needsEncryption(String url) {
        if (TextUtils.isEmpty(url)) return false;
        // 不加密的后台 host 白名单
        List<String> noEncryptHosts = Arrays.asList(
                "nb3",
                "play.partner.example",  // 其他无需加密的 host
                "nb2"
        );
        try {
            // A MalformedURLException skips the host check and falls through to return true, so an
            // unparsable address is encrypted.
            URL u = new URL(url);
            String host = u.getHost();
            for (int i = 0; i < noEncryptHosts.size(); i++) {
                // Substring match on the host, not equality: any host containing "nb2", such as
                // "x.nb2.y", is exempt.
                if (host.contains(noEncryptHosts.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * 上报用户事件埋点
     *
     * @param act             行为 1:open_record,2:open_match,3:authwrite_reject,4:exit_left,5:authimei_reject
     * @param listener       成功回调
     * @param errorListener  错误回调
     */
    public void reportUserEvent(int act,
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        // Only acts 1 to 5 are reported; any other value returns without a request or callback.
        if(act>5 || act<1)return;
        JSONObject params =new JSONObject();
        String domain = getHomeUrl();
        // The tracecode is generated once and stored in preferences, so later calls reuse the same
        // value. It is created even when the act does not send it.
        String tracecode = QfqPreferencesUtil.getString(AdSdkManager.getInstance().getContext(), "UserEvent-32", "");
        if(AdUtils.isBlank(tracecode)){
            tracecode = AdUtils.generateUseKey();
            QfqPreferencesUtil.putString(AdSdkManager.getInstance().getContext(), "UserEvent-32", tracecode);
        }
        try {
            // Only open_record (1) and open_match (2) carry the tracecode; the other acts send
            // just the id.
            if(act==1){
                params.put("id","open_record");
                params.put("tracecode",tracecode);
            }else  if(act==2){
                params.put("id","open_match");
                params.put("tracecode",tracecode);
            }else  if(act==3){
                params.put("id","authwrite_reject");
            }else  if(act==4){
                params.put("id","exit_left");
            }else  if(act==5){
                params.put("id","authimei_reject");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        // Called after "id" and "tracecode" are set, so its changes apply to the finished
        // parameter set before it becomes a query string.
        RequestSigner.buildParams(params);
        try {
            for (Iterator<?> iter = params.keys(); iter.hasNext(); ) {
                String key = (String) iter.next();
                String param = params.getString(key);
                if (!AdUtils.isBlank(key) && !AdUtils.isBlank(param)) {
                    sb.append("&");
                    sb.append(key);
                    sb.append("=");
                    sb.append(URLEncoder.encode(param, "utf-8"));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }

        // Sent as a GET to the home base's OptimizeEvent path, rather than the v1 or root bases
        // the other requests use.
        ConfigManager request = new ConfigManager(domain+"OptimizeEvent?" + sb.toString(),null,listener,errorListener);
        requestQueue.add(request);
    }

    /**
     * SDK统计
     * @param path
     * @param params
     * @param listener
     * @param errorListener
     */
    public void postSdkEvent(String path,JSONObject params,
                            Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener){
        // Returns without queuing anything when isAgreed() is true, so neither listener is called
        // in that case.
        if(AdSdkManager.getInstance().isAgreed())return;
        // path becomes a segment of the events address, and post then appends the app id text plus
        // "/" to form the final URL.
        String domain = "https://events.example/sdk/"+path+"/";
        post(domain, AdSdkManager.getInstance().getAppIdText()+"/", params,listener,errorListener);
    }

}
