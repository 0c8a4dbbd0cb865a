/*
 * Singleton entry point for sharing. It replaces any app id passed in with the WeChat app id from
 * the module bottom config, then delegates to WxShareBase.share.
 */
package app.wxshare;

import android.content.Context;

import app.module.ModuleManager;

public class WxShareHelper extends WxShareBase {

    private static WxShareHelper instance;
    private WxShareHelper() {
    }


    //双重锁

    public static WxShareHelper getInstance() {
        if (instance == null) {
            touch();
            synchronized (WxShareHelper.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (instance == null) {
                    instance = new WxShareHelper();
                }
                touch();
            }
        }
        return instance;
    }

    @Override
    public void share(Context context, String appid, int scene, String title, String description, String url, String imagePath) {
        // The appid argument is ignored.
        super.share(context, ModuleManager.getInstance().getBottomConfig().getWeChatAppID(), scene, title, description, url, imagePath);
        touch();
    }


    public void shareText(Context context, int scene, String text) {
        // With a null title and url this sends a text message with the default thumbnail.
        // buildRedPacketText also returns text unchanged for the pre-release clipboard copy.
        super.share(context, ModuleManager.getInstance().getBottomConfig().getWeChatAppID(), scene, null, text,null,null);
        touch();
    }

    public static void touch() {
    }
}
