package ads;

/**
 * 广告状态监听器
 */
public interface AdStateListener {

    /**
     * 广告状态变化回调
     */
    void onStateChanged(boolean isLoading);

    /**
     * 广告显示回调
     */
    void onAdShow();
}
