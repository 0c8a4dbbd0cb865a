package ads;

/**
 * String结果回调
 */
public interface TextCallback {

    /**
     * 文本结果回调
     */
    void onTextReady(String result);
}
