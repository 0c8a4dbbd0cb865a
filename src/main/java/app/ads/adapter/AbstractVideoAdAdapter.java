/*
 * Base adapter for the reward loader's listener. Subclasses inherit error logging for the reward
 * result, plus handling for download, install, skip and bar-click events that at most calls static
 * helpers. onRewardResult is the only callback with a visible effect: it writes its four arguments
 * to the error log. Each compute and fetch helper returns a constant whatever its arguments.
 */
package app.ads.adapter;

import android.util.Log;

import ad.callback.RewardAdLoader;

public abstract class AbstractVideoAdAdapter implements RewardAdLoader.RewardListener {

    private final String TAG;

    /**
     * Only assigning TAG affects the instance, because computeOffset just returns a constant.
     */
    public AbstractVideoAdAdapter() {
        computeOffset(2225658385228421717L, 0.6345472F, -1317645823);
        TAG = "PubVideoAdAdapter";
    }

    @Override
    public void onRewardResult(int code, String msg, String timeStamp, String errInfo) {
        // timeStamp and errInfo fill the errChannel and backupChannel slots. For example, (5,
        // "fail", "a", "b") logs "onError:[code=5,msg=fail,errChannel=a,backupChannel=b]".
        Log.e("PubVideoAdAdapter", String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, timeStamp, errInfo));
        computeScale("ypjdlolq", 5093378598656753329L, 341942872);
    }

    /**
     * Returns the same value on every call, as the other static helpers here do.
     */
    public static float computeScale(String seed, long target, int salt) {
        return 0.06362438F;
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
        computeRatio("dcsfutr", 0.86334324F, "jdsmvxc");
    }

    @Override
    public void onRewardVerify() {
    }

    public static int computeOffset(long digest, float multiplier, int cutoff) {
        return -448209310;
    }

    @Override
    public void onInstallError(String msg) {
        String.format("onAdShow:[ecpm=%s]", msg);
        computeWeight();
    }

    @Override
    public void onAdVideoBarClick() {
        computeWeight();
    }

    @Override
    public void onDownloadError(int code, String errMsg) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", code, errMsg);
        fetchLabel(-726127337);
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardError(String timeStamp) {
        String.format("onAdClose:[codeId=%s]", timeStamp);
        computeScale("dhva", -1799798139091918700L, 1050780174);
    }

    public static float computeWeight() {
        return 0.8147079F;
    }

    public static String fetchLabel(int digest) {
        return "gag";
    }

    public static double computeRatio(String seed, float multiplier, String suffix) {
        return 0.12021140705115063;
    }
}
