/*
 * Shows a pull-video dialog screen and, after a delay, plays a reward or full-screen video ad,
 * reporting the outcome through the listener given to showDialog. showDialog stores the listener
 * and a Handler, launchAd parses the JSON and starts the dialog activity, and a delayed task calls
 * dispatchAd, which chooses the video path. Every ad callback checks the shared callback field for
 * null, so once release clears it, later results are dropped.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ad.callback.AdSdkInitializer;
import ad.callback.DialogAdLoader;
import ad.callback.RewardAdLoader;
import ad.callback.VideoAdLoader;
import ad.sdk.AdSdkManager;
import ads.AdUtils;
import sdk.ads.model.data.bean.AdRequest;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.AdDetail;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.AdInfo;
import ads.pulldialog.PullVideoDialog2Activity;
import ads.pulldialog.PullVideoDialog1Activity;

public class RewardVideoLauncher implements DialogAdLoader {

    /**
     * Listener set by showDialog and cleared by release; every report to the caller goes through
     * it.
     */
    private DialogAdLoader.DialogListener callback;
    /**
     * Created in showDialog on the calling thread and used by launchAd for the delayed dispatch;
     * dispatchAd sets it to null.
     */
    private Handler handler;

    @Override
    public void showDialog(Activity activity, int adStyle, String jsonData, DialogAdLoader.DialogListener listener) {
        // Style 1 is accepted even with blank JSON, while style 2 needs non-blank JSON; any other
        // style goes to the error branch, which reports to the listener given to this call.
        if (adStyle == 1 || (adStyle == 2 && !AdUtils.isBlank(jsonData))) {
            this.callback = listener;
            // Must be assigned before launchAd, because launchAd posts to this handler without a
            // null check.
            handler = new Handler();
            launchAd(activity, adStyle, jsonData);
        } else {
            if (listener != null) {
                listener.onDialogError("参数出错");
            }
        }
    }

    /**
     * Expects handler to be set by showDialog. In the style 1 branch any exception, including bad
     * JSON, is reported to the listener as an error; in the style 2 branch it is swallowed, so
     * nothing is shown and the listener hears nothing.
     */
    public void launchAd(Activity activity, int adStyle, String jsonData) {
        if (adStyle == 1) {
            try {
                final JSONObject pullJson = new JSONObject(jsonData);
                final AdDetail detail = new AdDetail();
                detail.jsonToObject(pullJson);
                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_model", detail);
                intent.setClass(activity, PullVideoDialog1Activity.class);
                // The dialog activity is started before the delay, so the video ad follows the
                // dialog rather than replacing it.
                activity.startActivity(intent);

                // The delay defaults to 3 seconds and uses adConfig.time only when it is positive:
                // time 5 gives 5000 ms, while time 0 or -1 gives 3000 ms.
                int seconds = 3;
                if (detail.adConfig.time > 0) {
                    seconds = detail.adConfig.time; //需要显示的秒数
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // actionData is always null from here, so the load methods skip their JSON
                        // parsing and send empty actionId and taskId.
                        dispatchAd(activity, detail.adConfig.adType, detail.adConfig.adCode, null);
                    }
                }, seconds * 1000);
            } catch (Exception e) {
                if (callback != null) {
                    callback.onDialogError("参数出错");
                }
            }
        } else if (adStyle == 2) {
            // Mirrors the style 1 branch, but parses into AdInfo and opens the second dialog
            // activity under its own extra key.
            try {
                final JSONObject pullJson = new JSONObject(jsonData);
                final AdInfo info = new AdInfo();
                info.jsonToObject(pullJson);
                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_2_model", info);
                intent.setClass(activity, PullVideoDialog2Activity.class);
                activity.startActivity(intent);
                int seconds = 3;
                if (info.adConfig.time > 0) {
                    seconds = info.adConfig.time;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAd(activity, info.adConfig.adType, info.adConfig.adCode, null);
                    }
                }, seconds * 1000);
            } catch (Exception e) {

            }
        }
    }

    /**
     * The adStyle parameter receives adConfig.adType, not the dialog style: 4 plays a reward
     * video, 5 a full-screen video, and any other value does nothing and sends no callback.
     */
    private void dispatchAd(final Activity activity, int adStyle, String adCode, String actionData) {
        if (handler != null) {
            handler.removeCallbacks(null);
            // Clearing the handler means a second dispatch does nothing here, and launchAd would
            // fail until showDialog runs again.
            handler = null;
        }
        // When ads are switched off, the dialog is closed instead of reported as an error.
        if (!AdUtils.isAdTurnOn()) {
            if (this.callback != null) {
                callback.onDialogClose();
            }
        } else {
            if (adStyle == 4) {
                loadRewardFromJson(activity, adCode, actionData);
            } else if (adStyle == 5) {
                loadFullScreenFromJson(activity, adCode, actionData);
            }
        }
    }

    /**
     * Builds a 1080x1920 request tagged with the holder's model id; actionId and taskId come from
     * optional JSON and stay empty if it is blank or invalid.
     */
    private void loadRewardFromJson(final Activity activity, String adCode, String jsonData) {
        String actionId = "";
        String taskId = "";
        if (!AdUtils.isBlank(jsonData)) {
            try {
                final JSONObject json = new JSONObject(jsonData);
                actionId = json.optString("actionId");
                taskId = json.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdRequest request = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        RewardAdLoader rewardAdLoader = AdSdkInitializer.getAdProvider().createVideoAd(request, activity);
        // A null loader is reported as a load error, and no listener is registered.
        if (rewardAdLoader == null) {
            if (callback != null) {
                callback.onDialogError("激励视频加载失败");
            }
            return;
        }
        rewardAdLoader.showReward(new RewardAdLoader.RewardListener() {
            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardError(String msg) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }

            @Override
            public void onRewardResult(int code, String msg, String newCode, String actData) {
                // A result hands the new code and action data to loadRewardVideo for one follow-up
                // attempt, which reuses this request.
                loadRewardVideo(activity, request, newCode, actData);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onDownloadError(int security, String msg) {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onInstallError(String msg) {

            }
        });
    }

    /**
     * Retries with the first request plus the new ad code and action data from the earlier result.
     */
    private void loadRewardVideo(final Activity activity, final AdRequest oldRequest, final String adCode, final String actData) {
        RewardAdLoader rewardAdLoader = AdSdkInitializer.getAdProvider().createRewardLoader(oldRequest, adCode, actData, activity);
        if (rewardAdLoader == null) {
            if (callback != null) {
                callback.onDialogError("激励视频加载失败");
            }
            return;
        }
        rewardAdLoader.showReward(new RewardAdLoader.RewardListener() {
            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardError(String msg) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }

            @Override
            public void onRewardResult(int code, String msg, String newCode, String actData) {
                // The chain stops here: a result on the follow-up attempt is reported as a load
                // error instead of loading again.
                if (callback != null) {
                    callback.onDialogError("激励视频加载失败");
                }
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onDownloadError(int security, String msg) {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onInstallError(String msg) {

            }
        });
    }

    /**
     * Same request building as the reward path, but uses the video loader and its own error
     * message.
     */
    private void loadFullScreenFromJson(final Activity activity, String adCode, String data) {
        String actionId = "";
        String taskId = "";
        if (!AdUtils.isBlank(data)) {
            try {
                final JSONObject json = new JSONObject(data);
                actionId = json.optString("actionId");
                taskId = json.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getModelId()).actionId(actionId).taskId(taskId).build();
        VideoAdLoader adLoader = AdSdkInitializer.getAdProvider().createFullAd(request, activity);
        if (adLoader == null) {
            if (callback != null) {
                callback.onDialogError("全屏视频加载失败");
            }
            return;
        }
        adLoader.showVideo(new VideoAdLoader.VideoListenerCallback() {
            @Override
            public void onVideoNotice(String msg) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onVideoWarn(String msg) {

            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onDialogError("全屏视频加载失败");
                }
            }

            @Override
            public void onSkippedVideo() {

            }


        });
    }

    @Override
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (callback != null) {
            callback = null;
        }
    }
}
