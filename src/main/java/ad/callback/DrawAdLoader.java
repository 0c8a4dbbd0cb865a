/*
 * Draw ad contract: showDraw renders into a container and, on the main thread, reports display,
 * clicks, dismissal and errors through DrawListener; an error carries a code plus three strings.
 */
package ad.callback;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface DrawAdLoader {

    void showDraw( ViewGroup adContainer, @NonNull DrawListener listener);
    void release();

    // DrawAd回调类
    interface DrawListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onDrawError(int code, String errorStr,String extra,String detail);
        @MainThread void onDismiss();
    }
}
