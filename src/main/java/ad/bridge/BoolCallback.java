package ad.bridge;

public interface BoolCallback {

    /**
     * 结果回调
     *
     * @param ok 结果
     */
    void onResult(boolean ok);
}
