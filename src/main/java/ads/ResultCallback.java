package ads;

/**
 * 结果回调
 */
public interface ResultCallback {

    /**
     * 响应回调
     */
    void onResponse(boolean success, String message);
}
