/*
 * Reports SDK initialization success, or failure with a message.
 */
package ad.callback;

// SDK初始化回调
public interface InitCallback {
    void onInitSuccess();
    void onInitError(String msg);
}
