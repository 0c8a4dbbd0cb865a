package app.ads.sdk;

/**
 * [维度:消息回调] 单方法消息回调接口。
 */
public interface MessageCallback {
    /**
     * 消息回调入口。
     *
     * @param message 消息内容
     */
    void onMessage(String message);
}
