/*
 * The authorization SDKs by task type: type 2 is Alipay (AlipayAuthManager), whose plain flow
 * answers open and whose signed flow answers show.
 */
package alipayauth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

public class SdkRegistry {
    public static class Lookup {
        private static SdkApi.Sdk alipay;

        public static synchronized SdkApi.Sdk find(int taskType) {
            if (taskType != 2) {
                return null;
            }
            if (alipay == null) {
                AlipayAuthManager manager = new AlipayAuthManager();
                alipay = new SdkApi.Sdk() {
                    @Override
                    public void open(Activity activity, String typeSite, int type, Listener listener) {
                        manager.startAuth(activity, typeSite, type, listener::onResult);
                    }

                    @Override
                    public void init(QfqSdkInfo qfqInfo) {
                        manager.setSdkInfo(qfqInfo);
                    }

                    @Override
                    public void show(Activity activity, String typeSite, int type, Listener listener) {
                        manager.startSignAuth(activity, typeSite, type, listener::onResult);
                    }

                    @Override
                    public void dismiss(Activity activity, String typeSite, int type) {
                    }
                };
            }
            return alipay;
        }
    }
}
