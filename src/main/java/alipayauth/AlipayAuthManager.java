/*
 * Links the app's account to an Alipay account through one of two flows and reports a single
 * pass/fail result with a message to the caller's callback. Both entry points first fetch the
 * Alipay app id and pid from the server when none is cached, then call themselves again, using a
 * flag that records which flow was asked for. The plain flow opens OpenAuthTask with a URL
 * carrying the app id. The sign flow builds a sorted, URL-encoded parameter string, has the server
 * sign it, runs the blocking AuthTask.authV2 call on a new thread and passes its result to a
 * main-thread handler. Either way, a returned auth code is posted to the bind endpoint, and
 * finishAuth delivers the outcome once.
 */
package alipayauth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import u1c6e.SearchApi;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthManager implements SearchApi {
    private final String tag = AlipayAuthManager.class.getSimpleName();
    private QfqSdkInfo sdkInfo;
    /**
     * Set from the server response in getThirdAppId2 and kept afterwards, so later auth calls on
     * this instance skip the fetch.
     */
    private String appId;
    /**
     * Also filled by getThirdAppId2; buildAuthParams uses it for the pid parameter of the signed
     * string.
     */
    private String pid;


    /**
     * The sign flow builds this query string, and the server's sign is appended to it before the
     * worker thread reads it.
     */
    private String authInfo;

    /**
     * Records which entry point started the request, so the app-id response re-enters the same
     * flow.
     */
    private boolean useSignFlow;
    /**
     * Held until finishAuth reports a result, then cleared.
     */
    private SearchApi.AuthCallback callback;

    /**
     * 初始化sdk相关配置（统用工具）
     */
    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /**
     * 直接开始调起支付宝授权
     */
    @Override
    public void startAuth(Activity activity, String pid, int type, SearchApi.AuthCallback auth) {
        this.callback = auth;
        // Set before the app-id check, so a fetch started here resumes through startAuth.
        useSignFlow = false;
        // With no cached app id, the fetch's success handler calls this method again, and the
        // second pass reaches the code below.
        if (TextUtils.isEmpty(appId)) {
            //先获取appid
            this.getThirdAppId2(activity, pid, type);
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        //这里使用授权码的模式
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init";
        params.put("url", url);
        // The task id is built from the pid argument of this call, not from the pid field.
        String sdkId = "qfq_alipay_" + pid;
        new OpenAuthTask(activity).execute(sdkId, OpenAuthTask.BizType.AccountAuth,
                params, (resultCode, ss1, result) -> {
                    //处理回调
                    onAlipayResult(activity, resultCode, ss1, result);
                }, false);
    }

    private void onAlipayResult(Activity activity, int resultCode, String ss1, Bundle result) {
        String resultInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, ss1, bundleToString(result));
        String noticeTitle = " onResult()>> " + resultInfo;
        // 9000: 授权成功；4001: 未安装支付宝
        if (resultCode == 9000) {
            String authCode = result.getString("auth_code");
            bindAlipay2(activity, authCode);
        } else if (resultCode == 4001) {
            finishAuth(false, "未安装支付宝");
        } else {
            //其他情况
            finishAuth(false, "支付宝授权失败！");
        }
    }

    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        // Writes one "key=>value" line per entry; a null bundle gives the text "null".
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }


    /**
     * 开始调起支付宝授权,根据签名信息
     */
    @Override
    public void startSignAuth(Activity activity, String pid, int type, SearchApi.AuthCallback auth) {
        // Setting this before the fetch makes the app-id response come back into startSignAuth
        // rather than startAuth.
        useSignFlow = true;
        this.callback = auth;
        if (TextUtils.isEmpty(appId)) {
            //先获取appid、
            this.getThirdAppId2(activity, pid, type);
            return;
        }
        this.startZfbAuth2(activity, auth);
    }

    /**
     * 授权结束
     */
    private void finishAuth(boolean result, String message) {
        // Clearing the callback turns later calls into no-ops, so the caller gets only the first
        // result, even if several failure paths fire.
        if (callback != null) {
            callback.onResult(result, message);
            callback = null;
        }
    }

    @Override
    public void getThirdAppId2(Activity activity, String pid, int type) {
        if (null == sdkInfo) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (null == sdkInfo.getQfqNetworkLoader()) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }
        // When an app id is already cached, nothing is requested and no callback runs.
        if (TextUtils.isEmpty(appId)) {
            //先获取app_id
            JSONObject jsonObject = new JSONObject();
            try {
                // The server looks up the Alipay settings by the pid passed in.
                jsonObject.put("_appid", pid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    String tip = "getThirdAppId onResponse()>> " + response;
                    try {
                        if (null != response && response.optInt("status") == 0) {
                            JSONObject model = response.optJSONObject("model");
                            // If "model" is missing, optJSONObject returns null and this line
                            // throws; the catch below then sends the call down the error path.
                            appId = model.optString("aliPayId");
                            // The pid field is taken from the response, while the calls below
                            // still pass the method's own pid argument.
                            AlipayAuthManager.this.pid = model.optString("pid");//这里需要 pid
                            if (!TextUtils.isEmpty(appId)) {
                                // Re-enters the requested flow now that appId is set, so the
                                // empty-app-id branch is not taken again.
                                if (useSignFlow) {
                                    startSignAuth(activity, pid, type, callback);
                                } else {
                                    startAuth(activity, pid, type, callback);
                                }
                            } else {
                                Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                finishAuth(false, "支付宝平台应用id为空");
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }

                @Override
                public void onErrorResponse(String errorMsg) {
                    Log.e(tag, "getThirdAppId 支付宝授权失败：" + errorMsg);
                    finishAuth(false, "获取支付宝平台应用id失败");
                }
            });
        }
    }

    private void bindAlipay2(Activity activity, String authCode) {
        if (null == sdkInfo) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (null == sdkInfo.getQfqNetworkLoader()) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The auth code is the only field sent to the bind endpoint.
            jsonObject.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                String tip = "bindAlipay onResponse()>> " + response;
                try {
                    if (null != response) {
                        // Once the callback has been cleared, the response is ignored.
                        if (callback != null) {
                            int status = response.optInt("status");
                            if (status == 0) {
                                finishAuth(true, "支付宝绑定成功");
                            } else {
                                String message = response.optString("msg");
                                // A failure message combines status and text; for example, status
                                // 3 with msg "x" gives "3：x".
                                finishAuth(false, status + "：" + message);
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                Log.e(tag, "bindAlipay 支付宝授权失败: " + errorMsg);
                finishAuth(false, "绑定支付宝失败！");
            }
        });
    }

    public void startZfbAuth2(Activity activity, SearchApi.AuthCallback auth) {
        if (null == sdkInfo) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (null == sdkInfo.getQfqNetworkLoader()) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        //获取content
        String requestId = generateRequestId();
        // The request id becomes target_id; passing true makes the parameters ask for RSA2.
        Map<String, String> contentParams = buildAuthParams(requestId, true);
        authInfo = buildQueryString(contentParams);

        JSONObject jsonObject = new JSONObject();
        try {
            // The sign request is keyed by the SDK's app id, not by the Alipay app id fetched
            // earlier.
            jsonObject.put("_appid", sdkInfo.getAppId());
            jsonObject.put("content", authInfo);//这里是前端组装好的授权码信息
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag, "请求参数：" + jsonObject.toString());
        // Bound to the main looper, so parsing, binding and the caller's callback run on the
        // UI thread.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultStatus = result.get("resultStatus");
                for (Map.Entry<String, String> entry : result.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    String tip = " onResult()>> key:" + key + "  value:" + value;
                }
                // An empty or missing resultStatus ends handling here, with no callback.
                if (!TextUtils.isEmpty(resultStatus)) {
                    String alipayResult = result.get("result");
                    if (resultStatus.equals("9000")) {
                        String[] parts = splitParams(alipayResult);
                        String resultCode = "";
                        String authCode = "";
                        for (String part : parts) {
                            // A value is the text between the first and second '=' of its
                            // part; for example, "auth_code=abc" gives "abc".
                            if (part.contains("result_code")) {
                                resultCode = part.split("=")[1];
                            } else if (part.contains("auth_code")) {
                                authCode = part.split("=")[1];
                            }
                        }
                        // Only a result_code of "200" inside a 9000 status leads to binding;
                        // any other code is reported as a system error.
                        if (resultCode.equals("200")) {
                            bindAlipay2(activity, authCode);
                        } else {
                            //授权失败
                            finishAuth(false, "系统异常");
                        }
                    } else if (resultStatus.equals("6001")) {
                        finishAuth(false, "用户中途取消");
                    } else {//失败情况
                        finishAuth(false, "系统异常");
                    }
                }
            }
        };
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e(tag, "onResponse: sign" + response.toString());
                try {
                    // A missing model makes optString throw, and the catch then reports the sign
                    // failure.
                    if (null != response && response.optInt("status") == 0) {
                        JSONObject model = response.optJSONObject("model");
                        String sign = model.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            // The sign is added after the sorted parameters, so it is the last
                            // field of the string given to authV2.
                            authInfo += "&sign=" + sign;
                            Log.e(tag, "startZfbAuth()>> sign:" + authInfo);
                            Runnable authRunnable = () -> {
                                AuthTask authTask = new AuthTask(activity);
                                // authV2 blocks until Alipay returns, which is why it runs on
                                // a new thread; authInfo is read when the runnable runs, after
                                // the sign was appended.
                                Map<String, String> result = authTask.authV2(authInfo, true);
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = result;
                                // The result map goes to the main-thread handler, with what
                                // set to 0.
                                handler.sendMessage(msg);
                            };
                            new Thread(authRunnable).start();
                        } else {
                            Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                            finishAuth(false, "支付宝签名为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                Log.e(tag, "getThirdAppId 支付宝签名为空：" + errorMsg);
                finishAuth(false, "获取支付宝签名为空");
            }
        });
    }

    private String[] splitParams(String alipayResult) {
        // Drops the final character, then splits on '&'; for example, "a=1&b=2;" gives ["a=1",
        // "b=2"].
        String trimmed = alipayResult.substring(0, alipayResult.length() - 1);
        return trimmed.split("&");
    }

    private String buildQueryString(Map<String, String> contentParams) {
        List<String> keys = new ArrayList<>(contentParams.keySet());
        // Keys are sorted so the string the server signs always has the same field order.
        Collections.sort(keys);
        StringBuilder queryBuilder = new StringBuilder();
        // Every key except the last is followed by '&'; the last one is added after the loop with
        // no trailing separator.
        for (int i = 0; i < keys.size() - 1; i++) {
            final String key = keys.get(i);
            queryBuilder.append(encodeParam(key, contentParams.get(key), true));
            queryBuilder.append("&");
        }
        //拼接最后一个
        final String key = keys.get(keys.size() - 1);
        queryBuilder.append(encodeParam(key, contentParams.get(key), true));
        return queryBuilder.toString();
    }

    private Map<String, String> buildAuthParams(String requestId, boolean pure) {
        Map<String, String> authParams = new HashMap<>();
        authParams.put("app_id", appId);
        // An empty pid is replaced by the fixed literal shown.
        authParams.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        authParams.put("apiname", "com.alipay.account.auth");
        authParams.put("method", "alipay.open.auth.sdk.code.get");
        authParams.put("app_name", "mc");
        authParams.put("biz_type", "openservice");
        authParams.put("product_id", "APP_FAST_LOGIN");
        authParams.put("scope", "kuaijie");
        authParams.put("target_id", requestId);
        authParams.put("halfScreenAuth", "true");
        authParams.put("auth_type", "AUTHACCOUNT");
        // The flag only chooses the sign type; startZfbAuth2 always passes true, giving "RSA2".
        authParams.put("sign_type", pure ? "RSA2" : "RSA");
        return authParams;
    }

    private String encodeParam(String name, String value, boolean encoding) {
        StringBuilder builder = new StringBuilder();
        builder.append(name).append("=");
        if (encoding) {
            try {
                // Values are encoded as UTF-8 form data, so a space becomes '+'; for example,
                // {app_id: "x", apiname: "a b"} builds "apiname=a+b&app_id=x".
                builder.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // If the encoding throws, the raw value is appended unchanged.
                builder.append(value);
            }
        } else {
            builder.append(value);
        }
        return builder.toString();
    }

    private String getBaseUrl() {
        String result;
        // The debug flag of the SDK info selects the test host; a null sdkInfo falls back to the
        // production host.
        if (null != sdkInfo && sdkInfo.isDebug()) {
            result = "http://nb-test.example/";
        } else {
            result = "https://nb.example/";
        }
        return result;
    }

    private static String generateRequestId() {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String date = mSimpleDateFormat.format(new Date());
        int random = new Random().nextInt();
        // The 10-character month-to-second stamp is followed by the decimal random int and cut to
        // 15 characters, which keeps the stamp and the first five characters of the number.
        return (date + random).substring(0, 15);
    }
}
