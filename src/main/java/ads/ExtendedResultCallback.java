package ads;

/**
 * 扩展的结果回调
 */
public interface ExtendedResultCallback extends ResultCallback {

    /**
     * 返回字符串数据
     */
    void onTextReceived(String data);
}
