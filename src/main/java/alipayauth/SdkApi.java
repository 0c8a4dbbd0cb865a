/*
 * The authorization SDKs that SdkRouter routes to, by task type.
 */
package alipayauth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

public interface SdkApi {
    interface Sdk {
        void open(Activity activity, String typeSite, int taskType, Listener listener);

        void init(QfqSdkInfo qfqInfo);

        void show(Activity activity, String typeSite, int taskType, Listener listener);

        void dismiss(Activity activity, String typeSite, int taskType);
    }
}
