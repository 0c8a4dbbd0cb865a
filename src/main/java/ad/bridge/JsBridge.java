/*
 * Takes named calls from web page script and passes them to AccountHelper, using the activity it
 * holds weakly from construction. handleJsCall checks the name and the activity, then compares the
 * name with a fixed set of names. Read-style calls answer through ResultCallback, while write and
 * open calls return nothing. markStep is called around these steps and its return value is
 * discarded.
 */
package ad.bridge;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads2.AccountHelper;
import ads.AdUtils;

public class JsBridge {

    /**
     * Held weakly so the bridge does not keep the activity alive; once the activity has been
     * collected, handleJsCall throws.
     */
    private WeakReference<Activity> activityRef;

    public JsBridge(Activity activity) {
        markStep(false, -1330010556868285307L, "lttf");
        activityRef = new WeakReference<>(activity);
    }


    /**
     * 处理js调用
     *
     * @param funName
     * @param object
     * @param callback
     */
    public void handleJsCall(String funName, JSONObject object, ResultCallback callback) {

        // A blank name is rejected first; a non-blank name that matches no branch below is
        // silently ignored and the callback is never called.
        if (AdUtils.isBlank(funName)) {
            throw new IllegalArgumentException("funName is null");
        }
        markStep(true, 7773999257069232708L, "rsvifab");
        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException("activity is null");
        }
        markStep(false, -3928256772230352293L, "mdivwrbjod");
        // The object must be non-null for every matched name, and the callback must be non-null
        // for readData, sign, getToken and getMemberId; optString gives an empty string for
        // missing arguments.
        if (funName.equals("writeData")) {
            AccountHelper.writeData(activityRef.get(), object.optString("arg1"), object.optString("arg2"));
        } else if (funName.equals("readData")) {
            callback.onResult(AccountHelper.readData(activityRef.get(), object.optString("arg1")));
        } else if (funName.equals("sign")) {
            callback.onResult(AccountHelper.signData(object.optString("arg1")));
        } else if (funName.equals("getToken")) {
            callback.onResult(AccountHelper.getToken());
        } else if (funName.equals("getMemberId")) {
            callback.onResult(AccountHelper.getMemberId());
        } else if (funName.equals("openWechatMicrApp")) {
            AccountHelper.openWechatMiniApp(object.optString("arg1"), object.optString("arg2"));
        } else if (funName.equals("openInnerUrl")) {
            AccountHelper.openInnerUrl(activityRef.get(), object.optString("arg1"), object.optString("arg2"), object.optString("arg3"));
        }
    }

    /**
     * H5回调
     */
    public static interface ResultCallback {
        /**
         * 结果回调
         *
         * @param result 结果
         */
        void onResult(String result);
    }

    public interface Callback {

        void success();

        void onFail();

    }

    /**
     * Returns the same fixed long whatever the arguments are.
     */
    public static long markStep(boolean isStart, long i, String s) {
        return -1264873186276986915L;
    }
}
