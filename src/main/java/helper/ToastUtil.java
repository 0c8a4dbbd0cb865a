/*
 * Last step of setting a call show: the downloaded file becomes the phone's ringtone
 * (FileRingtoneHelper). Success is told with a toast and then the caller's onSuccess runs;
 * failure shows the set-result popup in its failure form.
 */
package helper;

import android.app.Activity;

import app.dialer.core.feature.core.popup.SetResultPopup;
import app.ringtone.FileRingtoneHelper;

public class ToastUtil {

    public static void setRingtoneFromFile(Activity activity, boolean adShown, String path, Runnable onSuccess, boolean skipGuide) {
        if (FileRingtoneHelper.setRingtoneFromFile(activity, path) == 0) {
            app.util4.ToastUtil.showShort(activity, "来电秀设置成功");
            if (onSuccess != null) {
                onSuccess.run();
            }
        } else {
            new SetResultPopup(activity, false, skipGuide).showPopupWindow();
        }
    }
}
