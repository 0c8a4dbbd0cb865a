/*
 * Answers JavaScript calls that ask to set a ringtone from a fragment's web page. setRing is
 * throttled and fetches the global config, then either shows a video ad through the ad service or
 * goes straight to permissions. After the ad responds, RingSettingCallback returns to
 * handleResponse, which opens a 30-second ad-free window and continues to permissions. Permission
 * requests chain write-settings first and storage or media access second, and end by opening the
 * download activity or a failure result page.
 */
package ringtone;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ads.reward.DialogConfig;

import app.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import ringapp.module.ring.page.ring.RingtoneDownloadActivity;
import ringapp.module.ring.page.ring.RingtoneSetResultActivity;

/**
 * 铃声交互桥接响应类
 */
public class RingtoneBridge {

    //铃声替换广告间隔
    private long lastRequestTime = 0L;
    /**
     * Weak references keep the bridge from holding the fragment or its activity alive; get() can
     * return null, and that value is passed to the activity start calls as is.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    public RingtoneBridge(Fragment fragment) {
        activityRef = new WeakReference<>(fragment.getActivity());
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 请求写系统设置权限
     *
     * @param callbackId 回调函数ID
     * @param extra      额外参数
     */
    private void requestWriteSettings(String pageId, String callbackId, String extra) {
        PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                //已获取写系统设置权限，再请求文件权限
                PermissionUtils permissionUtils = null;
                if (Build.VERSION.SDK_INT >= 33) {
                    permissionUtils = PermissionUtils.permission(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    permissionUtils = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                // The rationale handler always answers again(true), so the request is repeated
                // whenever a rationale would be shown; a grant opens the download page with the
                // callback id and extra.
                permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                RingtoneDownloadActivity.start(activityRef.get(), callbackId, extra);
                            }

                            @Override
                            public void onDenied() {
                                notifyMessage(RingtoneBridge.this, "请前往开启管理文件存储权限");
                            }
                        }).rationale((activity, shouldRequest) -> shouldRequest.again(true))
                        .request();
            }

            @Override
            public void onDenied() {
                notifyMessage(RingtoneBridge.this, "请前往开启修改系统设置权限");
            }
        });
    }

    /**
     * Static helper so the anonymous callbacks can reach showMessage through RingtoneBridge.this;
     * the text is shown on RingtoneSetResultActivity with a false result.
     */
    private static void notifyMessage(RingtoneBridge bridge, String content) {
        bridge.showMessage(content);
    }

    private void showMessage(String content) {
        RingtoneSetResultActivity.start(activityRef.get(), false, content);
    }

    /**
     * 换套铃声
     *
     * @param callbackId 回调函数ID
     * @param extra      额外参数
     */
    @JavascriptInterface
    public void setRing(String pageId, String callbackId, String extra) {
        // The work is handed to QfqFunctionUtil.throttle with a fixed key and a 2000 ms value
        // rather than run directly.
        QfqFunctionUtil.throttle("ringfragment_setring", () -> {
            fetchConfigAndHandle(pageId, callbackId, extra);
        }, 2000);
    }

    private void fetchConfigAndHandle(String pageId, String callbackId, String extra) {
        //获取配置信息
        ServiceManager.getConfigService().fetchConfig((globalConfig) -> {
            onConfigLoaded(pageId, callbackId, extra, globalConfig);
        });
    }

    @JavascriptInterface
    public void backToClient() {

    }

    private void onConfigLoaded(String pageId, String callbackId, String extra, JSONObject globalConfig) {
        //广告配置中心
        JSONObject adsConfig = globalConfig == null ? null : globalConfig.optJSONObject("ad_config");
        //铃声写系统设置权限配置项
        JSONObject jsonObjectConfig = adsConfig == null ? null : adsConfig.optJSONObject("ringWriteSettingPermission");
        // The ad is skipped when the config or ad_config is missing, when onoff is false, or while
        // the time is still before lastRequestTime. Example: an ad response at 100 s sets
        // lastRequestTime to 130 s, so a setRing reaching here at 120 s goes straight to
        // permissions, while one at 131 s shows the ad again.
        if (jsonObjectConfig == null || !jsonObjectConfig.optBoolean("onoff")
                || System.currentTimeMillis() < lastRequestTime) {
            //请求系统写权限
            requestWriteSettings(pageId, callbackId, extra);
        } else {
            boolean isFullScreen = false;
            // A fullScreen value of 1 sets the side flag and picks the fullscreen footer key; any
            // other value or a missing key uses the reward footer.
            if (jsonObjectConfig != null && jsonObjectConfig.optInt("fullScreen") == 1) {
                isFullScreen = true;
            }
            //加载广告视频
            ServiceManager.getAdService().loadSplashAd(
                    new DialogConfig(activityRef.get())
                            .setSide(isFullScreen)
                            .setFooter(isFullScreen ? "dialer_settingringtone_fullscreen" : "dialer_settingringtone_reward"),
                    new RingSettingCallback(this, pageId, callbackId, extra));
        }
    }

    public void handleResponse(String pageId, String callbackId, String extra, boolean success, String message) {
        requestAfterDelay(pageId, callbackId, extra, success, message);
    }

    /**
     * Runs for success and failure alike, so the permission flow continues even if the ad failed;
     * success and message are not used.
     */
    private void requestAfterDelay(String pageId, String callbackId, String extra, boolean success, String message) {
        //////间隔广告展示时间
        lastRequestTime = System.currentTimeMillis() + 30 * 1000L;
        //请求系统写权限
        requestWriteSettings(pageId, callbackId, extra);
    }
}
