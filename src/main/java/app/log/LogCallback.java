package app.log;

/**
 * 日志回调
 */
public interface LogCallback {

    /**
     * 结果
     *
     * @param code    结果代码
     * @param message 结果消息
     */
    void onResult(int code, String message);

    /**
     * 完成
     */
    void onDone();
}
