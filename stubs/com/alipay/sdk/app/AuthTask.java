/* Stand-in for the Alipay SDK (com.alipay.sdk; sign-in service not rebuilt). */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** There is no Alipay to authorize with: every request answers "not installed" (4001). */
public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4001");
        result.put("memo", "未安装支付宝");
        result.put("result", "");
        return result;
    }
}
