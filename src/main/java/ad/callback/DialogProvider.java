/*
 * openDialog shows a dialog ad of a given type and reports closing, or a result with an extra
 * string, to DialogCallback; dismissDialog closes it.
 */
package ad.callback;

import android.app.Activity;

public interface DialogProvider {

    void dismissDialog();

    void openDialog(Activity context, int type, String name, DialogCallback cb);

    interface DialogCallback {
        /**
         * 广告关闭
         */
        void onDialogClose();

        void onDialogResult(String result, String extra);
    }
}
