/*
 * Contract for a splash ad: loadSplash fetches an ad into a container and, when autoShow is false,
 * showSplash displays it later; outcomes arrive through SplashListener, and release frees the
 * loader.
 */
package ad.callback;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdLoader {

    /**
     * 加载开屏广告
     *
     * @param adContainer 广告容器
     * @param listener 广告监听器
     * @param autoShow 是否自动展示
     */
    void loadSplash(ViewGroup adContainer, @NonNull SplashListener listener, boolean autoShow);

    /**
     * 展示开屏广告
     *
     * @param adContainer 广告容器
     * @param listener 广告监听器
     */
    void showSplash(ViewGroup adContainer, @NonNull SplashListener listener);

    /**
     * 释放资源
     */
    void release();

    /**
     * 开屏广告回调
     */
    interface SplashListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onError(int code, String msg);
    }
}
