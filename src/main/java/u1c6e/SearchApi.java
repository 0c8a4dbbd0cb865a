/*
 * An account-binding SDK (Alipay's, AlipayAuthManager): set up with the SDK info, then an
 * authorization run in its plain or signed flow, whose outcome comes back once; the Alipay app id
 * and pid are fetched first when none is held.
 */
package u1c6e;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

public interface SearchApi {
    void setSdkInfo(QfqSdkInfo sdkInfo);

    void startAuth(Activity activity, String pid, int type, AuthCallback auth);

    void startSignAuth(Activity activity, String pid, int type, AuthCallback auth);

    void getThirdAppId2(Activity activity, String pid, int type);

    interface AuthCallback {
        void onResult(boolean success, String message);
    }
}
