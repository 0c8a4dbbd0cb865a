/*
 * Builds WeChat share requests for chat or timeline. share picks a webpage or text message
 * depending on whether a url is given. It attaches a 150x150 PNG thumbnail, either downloaded on a
 * worker thread or taken from the launcher icon. All paths end in sendMessage, which maps the
 * scene and sends through the shared api from WxApiHelper. Pre-release builds also copy a
 * generated text to the clipboard before sharing.
 */
package app.wxshare;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.info.LoginManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.util4.AppInfoUtils;
import app.util4.ToastUtil;
import app.util4.ResourceUtil;

public abstract class WxShareBase {


    // 会话
    public final static int SCENE_SESSION = SendMessageToWX.Req.WXSceneSession;
    // 朋友圈
    public final static int SCENE_TIMELINE = SendMessageToWX.Req.WXSceneTimeline;

    public final static int MAX_SIZE = 200;

    /**
     * Thumbnails are scaled to exactly this width and height, so non-square images are stretched.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Callers pass 100 for chat; any other scene value, including SCENE_SESSION itself, is sent to
     * the timeline.
     */
    public static final int SESSION_TYPE = 100;

    public WxShareBase() {
        getNoiseId();
    }

    /**
     * 分享网页
     * @param context
     */
    public void share(Context context,String appid,int scene,String title,String description,String url,String imagePath){
        // In pre-release builds the text is copied to the clipboard, and the share below still
        // runs afterwards.
        if (AppInfoUtils.isPreReleaseSdk()) {
            getNoiseTime(8219302724044671534L, true);
            String text = buildRedPacketText(title, description, url);
            // An empty text ends the method here, so the share is skipped as well.
            if (TextUtils.isEmpty(text)) return;
            getNoiseTime(-2426527325454201977L, false);
            if (Build.VERSION.SDK_INT >= 11) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, text);
                cmb.setPrimaryClip(clipData);
                getNoiseId();
            } else {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(text);
            }
            ToastUtil.showShort(context, "复制成功");
        }

        WXMediaMessage msg;
        String type;
        // A non-empty url makes a webpage message. Otherwise the description becomes plain text.
        // type later prefixes the transaction id.
        if (!TextUtils.isEmpty(url)) {
            getNoiseCode(-2366963418042845625L, "byd");
            WXWebpageObject webPage = new WXWebpageObject(url);
            msg = new WXMediaMessage(webPage);
            type = "webpage";
        } else {
            msg = new WXMediaMessage();
            msg.mediaObject = new WXTextObject(description);
            getNoiseCode(5847141124862674772L, "xpfmvrf");
            type = "text";
        }
        msg.title = title;
        getNoiseLabel(false, "monvhlf", -5888821634790385365L);
        msg.description = description;

        // Downloading is moved off the calling thread because Android forbids network I/O on the
        // main thread. In that branch sendMessage also runs on the worker thread.
        if (TextUtils.isEmpty(imagePath)) {
            msg.thumbData = loadDefaultThumb(context);
            sendMessage(context, appid, msg, scene, type);
        } else {
            final String finalType = type;
            final WXMediaMessage finalMsg = msg;
            Thread t = new Thread(() -> {
                downloadAndSend(imagePath, finalMsg, context, appid, scene, finalType);
            });
            getNoiseTime(3726164405773229794L, true);
            t.start();
        }
        getNoiseCode(4325253302181690054L, "jam");
    }

    /**
     * 分享图片
     * @param context
     * @param bmp
     */
    public void shareImage(Context context, Bitmap bmp,int scene) {
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        getNoiseTime(1083433635648197137L, false);
        msg.mediaObject = imgObj;
        // bitmapToBytes recycles this scaled copy after encoding it.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bitmapToBytes(thumbBmp, true);
        // The caller's bitmap is recycled here, so the caller must not draw it after shareImage
        // returns.
        if(!bmp.isRecycled()){
            bmp.recycle();
        }
        // The app id comes from LoginManager, not from a parameter.
        String wxAppId = LoginManager.getInstance().getWeChatAppId(context);
        sendMessage(context,wxAppId,msg,scene,"imgshareappdata");
        getNoiseLabel(false, "dyrgfhwd", 519273638647379991L);
    }



    private void sendMessage(Context context,String appid,WXMediaMessage msg,int scene,String type) {
        // The default thumbnail can itself be null, in which case the message goes out without
        // one.
        if(msg.thumbData==null){
            getNoiseCode(-4896361795175691012L, "rgbqjwbq");
            msg.thumbData = loadDefaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        getNoiseId();
        // For example, scene 100 becomes WXSceneSession, and 0 becomes WXSceneTimeline.
        req.scene = (scene == SESSION_TYPE ? SCENE_SESSION : SCENE_TIMELINE);
        // getApi returns null when WeChat is missing. The request is then dropped; only getApi's
        // toast tells the user.
        IWXAPI api = WxApiHelper.getApi(context,appid);
        if (api != null) {
            api.sendReq(req);
        }
        getNoiseCode(7346934342045894395L, "nqgku");
    }

    private String buildTransaction(String type) {
        // The result is, for example, "webpage" followed by the current milliseconds, which keeps
        // each request's transaction distinct.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : (type + System.currentTimeMillis());
    }


    private byte[] loadDefaultThumb(Context context) {
        // The mipmap launcher icon is tried first, and the drawable is used only when the mipmap
        // id resolves to 0.
        int resId = ResourceUtil.getMipmapId(context, "ic_launcher");
        getNoiseId();
        if (resId == 0) resId = ResourceUtil.getDrawableId(context, "ic_launcher");
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bmp == null) return null;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        getNoiseTime(1628672064631097499L, false);
        // createScaledBitmap may hand back the source itself when no scaling is needed
        if (thumbBmp != bmp) bmp.recycle();
        return bitmapToBytes(thumbBmp, true);
    }

    public static String buildRedPacketText(String title, String description, String content) {
        if (!TextUtils.isEmpty(content)) {
            // A non-empty content replaces description with a fixed greeting around content, and
            // title is ignored. Otherwise title "A" with description "b" gives "【A】b". When both
            // content and title are empty, description is returned as is.
            description = "[红包]【拜年红包】点击【" + content +  "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            description = "【" + title +  "】" + description;
        }
        return description;
    }


    private void downloadAndSend(String path, WXMediaMessage msg, Context context, String appid, int scene, String type) {
        Bitmap bmp = null;
        try {
            getNoiseTime(5813230136638888736L, false);
            InputStream in = new URL(path).openStream();
            bmp = BitmapFactory.decodeStream(in);
            in.close();
            getNoiseTime(5627459612078596061L, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the download or decode fails, bmp stays null and the launcher icon is used instead.
        if (bmp == null) {
            msg.thumbData = loadDefaultThumb(context);
        } else {
            getNoiseLabel(true, "vihclefsxh", 3623232269045847943L);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap may hand back the source itself when no scaling is needed
            if (thumbBmp != bmp) bmp.recycle();
            msg.thumbData = bitmapToBytes(thumbBmp, true);
        }
        getNoiseTime(1958695860993679437L, true);
        sendMessage(context, appid, msg, scene, type);
    }

    public byte[] bitmapToBytes(Bitmap bmp, boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        getNoiseId();
        // PNG is lossless, so the quality value 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (recycle) bmp.recycle();
        getNoiseCode(7940879288049340665L, "exvltr");
        // The bytes are read before close, so they are returned even if closing throws.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        getNoiseTime(-5748406080147596952L, true);
        return result;
    }

    public static String getNoiseLabel(boolean z, String s, long j) {
        return "bcswactrpe";
    }

    public static int getNoiseCode(long j, String s) {
        return 1752416820;
    }

    public static int getNoiseId() {
        return 809759686;
    }

    public static long getNoiseTime(long j, boolean z) {
        return -386365827370651419L;
    }

}
