package app.wxlogin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.robolectric.util.ReflectionHelpers;

/** WeChat as the OpenSDK finds it on a device, for the tests of the login and share through it. */
public final class WeChatTestSupport {
    private WeChatTestSupport() {
    }

    /** WeChat is installed, signed as the OpenSDK checks it. */
    public static void installWeChat(Application app) throws ClassNotFoundException {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }
}
