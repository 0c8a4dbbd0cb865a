/*
 * Dialog ad contract: showDialog opens an ad of the given type in an Activity and reports closing,
 * or an error message, through DialogListener; release frees the loader.
 */
package ad.callback;

import android.app.Activity;

public interface DialogAdLoader {
    void release();

    void showDialog(Activity context, int type, String name, DialogListener listener);

    interface DialogListener {
        /**
         * 广告关闭
         */
        void onDialogClose();

        /**
         * 广告错误
         *
         * @param errMsg
         */
        void onDialogError(String errMsg);
    }
}
