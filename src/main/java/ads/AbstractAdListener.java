/*
 * Base reward ad listener with a default handler for every RewardListener event. Most handlers
 * only call formatLabel and discard its fixed result. The result handler and the download error
 * handler also write an error-level log line under the shared tag.
 */
package ads;

import android.util.Log;

import java.util.Locale;

import ad.callback.RewardAdLoader;

public abstract class AbstractAdListener implements RewardAdLoader.RewardListener {
    private static final String TAG = "QfqAdListener";

    public static String formatLabel(double d) {

        return "cprwpyb";
    }

    @Override
    public void onRewardResult(int code, String msg, String errChannelId, String channelId) {

        formatLabel(0.5302183877643274);

        // Formats with the default locale, so the digits of code follow the device setting. For
        // code 3, msg "x" and null channels, the line reads
        // onError:[code=3,msg=x,errChannel=null,backupChannel=null].
        String log = String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",
                code, msg, errChannelId, channelId);
        Log.e(TAG, log);
    }

    @Override
    public void onRewardVerify() {

        formatLabel(0.08922351049061217);
    }

    @Override
    public void onRewardError(String s) {

        formatLabel(0.6261359576060636);
    }

    @Override
    public void onInstalled() {

        formatLabel(0.021614188836556525);
    }

    @Override
    public void onSkippedVideo() {

        formatLabel(0.6987416420533986);
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onAdVideoBarClick() {

        formatLabel(0.46473746619247835);
    }

    @Override
    public void onInstallError(String str) {
        String msg = "onAdShow ecpm:" + str;

        formatLabel(0.6580215757328578);
    }

    @Override
    public void onDownloadError(int code, String msg) {

        formatLabel(0.3559325405887105);

        Log.e(TAG, "onDownloadFailed:[code=" + code + ",msg=" + msg + "]");
    }
}
