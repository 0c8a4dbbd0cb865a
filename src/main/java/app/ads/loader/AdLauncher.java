/*
 * Starts ad displays of several kinds (rewarded and full-screen video, feed, banner, interaction,
 * draw, content-page views and reward-prompt dialogs) by turning caller parameters into an
 * AdRequest and handing it to a loader from AdSdkInitializer or AdHelper. Each entry point adapts
 * the loader's events to the caller's callback type, and several retry once with a changed
 * AdRequestBuilder when its looping flag is set. The static maps shared by showPopWindow and its
 * lifecycle observer track pending dialog callbacks and per-activity dialog providers, which are
 * cleaned up on ON_DESTROY. Feed, banner and feed-splash loads also register a lifecycle observer
 * that releases their loader when the activity is destroyed.
 */
package app.ads.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import sdk.ads.model.data.bean.AdRequest;

import app.usercenter.UserCenterViewModel;

import ads.AbstractQfqFeedListener;
import ads.ResultCallback;
import ads.AbstractAdListener;
import ads.TextCallback;
import ads.ExtendedResultCallback;
import ads.CompletionCallback;
import ads.AdStateListener;
import ads.AdDisplayInfo;
import ads.AbstractAdCallback;
import ads.AdRequestBuilder;
import ads.AdListenerAdapter;
import ads.VideoShowListener;
import ads.FeedAdRenderer;
import ads.ForwardingAdListener;

import app.ads2.ScreenUtils2;
import app.util4.ScreenStatusChecker;

import ad.bridge.AdHelper;

import ad.callback.SplashAdLoader;
import ad.callback.RewardAdLoader;
import ad.callback.DialogAdLoader;
import ad.callback.DrawAdLoader;
import ad.callback.FeedAdLoader;
import ad.callback.VideoAdLoader;
import ad.callback.AdSdkInitializer;
import ad.callback.BannerListenerLoader;
import ad.callback.DialogProvider;
import ad.callback.BannerAdLoader;
import ad.callback.BannerAdProvider;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLauncher {

    private static final String TAG = "irlah3";
    /**
     * Callbacks waiting for a dialog result, keyed by adKey concatenated with the dialog config's
     * hashCode; an entry is removed the first time the dialog reports a result or closes, so each
     * stored callback fires at most once.
     */
    private static Map<String,TextCallback> pendingCallbacks =new HashMap<>();
    /**
     * Dialog providers stored under the activity class name followed by adKey, so the destroy
     * observer can find all of one activity class's entries by prefix.
     */
    private static Map<String, DialogProvider> dialogCache =new HashMap<>();
    /**
     * Activity class names that already have a destroy observer registered by showPopWindow; only
     * the keys matter, every value is an empty string.
     */
    private static Map<String,String> activityKeys =new HashMap<>();


    /**
     * Wraps the title in a fresh AdRequestBuilder, so every other builder setting (orientation,
     * looping, subtitle, video URL) keeps its default.
     */
    public static void loadFullScreenVideo(
            Activity activity,
            String mTitle,
            ResultCallback callback) {

        loadFullScreenVideoAd(activity, new AdRequestBuilder()
                .setTitle(mTitle), callback);

    }

    public static void loadRewardVideoByKey(Activity activity, String adKey, ResultCallback callback) {
        loadRewardedVideoAd(activity, new AdRequestBuilder().setTitle(adKey), callback);
    }

    /**
     * 视频加载:激励/全屏
     */
    public static void loadVideoAd(Activity activity, boolean fullScreen,
                                   String provider,
                                   ResultCallback callback) {
        // The provider string becomes the builder's title, which both video paths use as the ad
        // code.
        if (fullScreen)
            loadFullScreenVideo(activity, provider, callback);
        else
            loadRewardVideoByKey(activity, provider, callback);
    }

    // mode 5: full-screen video, otherwise rewarded video
    public static void loadVideoByMode(Activity activity, int mode, String adCode, ResultCallback callback) {
        // For example mode 5 routes to loadFullScreenVideo and mode 0 or 4 to
        // loadRewardVideoByKey.
        loadVideoAd(activity, mode == 5, adCode, callback);
    }

    // mode 5: full-screen video, otherwise rewarded video
    public static void loadVideoByConfig(Activity activity, AdRequestBuilder builder, ResultCallback stringCallback) {
        // Same mode rule as loadVideoByMode, but the whole builder is forwarded so its looping,
        // orientation and URL settings survive.
        int mode=builder.getMode();
        if (mode == 5)
           AdLauncher.loadFullScreenVideoAd(activity,builder, stringCallback);
        else
            AdLauncher.loadRewardedVideoAd(activity, builder, stringCallback);
    }

    /**
     * Requests a 1080x1920 full-screen video for the current member and reports through callback:
     * onResponse(true, provider) on completion, onResponse(false, null) on any failure, plus
     * optional show and skip notifications for callbacks implementing the extra interfaces.
     */
    public static void loadFullScreenVideoAd(Activity activity, AdRequestBuilder builder, ResultCallback callback) {
        // Without an activity or builder there is nothing to load, so the failure is reported at
        // once and no loader is created.
        if (activity == null||builder==null) {
            Log.e(TAG, "activity is null");
            if (callback != null)
                callback.onResponse(false, null);
            return;
        }

        // The builder's title serves as the ad code for the request.
        String adKey=builder.getTitle();
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adKey)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(builder.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        VideoAdLoader videoLoader=null;
        // The keyed loader is chosen only when both subtitle and video URL are non-empty;
        // otherwise the default loader is used.
        if(!TextUtils.isEmpty(builder.getSubtitle())&&!TextUtils.isEmpty(builder.getVideoUrl())){
            videoLoader=AdSdkInitializer.getAdProvider().createInterstitialAd(adRequest,activity);
        }else{
            videoLoader=AdSdkInitializer.getAdProvider().createFullAd(adRequest,activity);
        }
        if (videoLoader == null) {
            Log.e(TAG,"无法获取QfqFullScreenAdLoader");
            if(callback!=null)callback.onResponse(false,null);
            return;
        }
        videoLoader.showVideo(new AbstractAdCallback() {

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // A skip reaches only callbacks that implement CompletionCallback, and no
                // onResponse is sent for it.
                if (callback != null && callback instanceof CompletionCallback)
                    ((CompletionCallback) callback).onComplete();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // One retry: looping is switched off and subtitle and video URL are set to
                // "backup", so the second call takes the createInterstitialAd branch and a second
                // error falls through to onResponse(false, null).
                if(builder.isLooping()){
                    builder.setLooping(false);
                    builder.setSubtitle("backup");
                    builder.setVideoUrl("backup");
                    AdLauncher.loadFullScreenVideoAd(activity,builder,callback);
                }else {
                    if(callback!=null)callback.onResponse(false, null);
                }
            }

            @Override
            public void onVideoNotice(String provider) {
                super.onVideoNotice(provider);
                // The provider string from the loader is passed back as the response text.
                if(callback!=null)callback.onResponse(true, provider);
            }

            @Override
            public void onVideoWarn(String provider) {
                super.onVideoWarn(provider);
                // VideoShowListener wins over ExtendedResultCallback when a callback implements
                // both, since the checks run in that order.
                if (callback != null) {
                    if (callback instanceof VideoShowListener)
                        ((VideoShowListener) callback).onVideoShow();
                    else if (callback instanceof ExtendedResultCallback)
                        ((ExtendedResultCallback) callback).onTextReceived(provider);
                }
            }

        });
    }

    /**
     * Rewarded counterpart of loadFullScreenVideoAd with the same null handling and callback
     * mapping, except that its retry is driven by onRewardResult rather than onError.
     */
    public static void loadRewardedVideoAd(Activity activity, AdRequestBuilder builder, ResultCallback callback) {
        if (activity == null || builder == null) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }

        String adKey=builder.getTitle();
        // Unlike the full-screen path, the orientation value is taken from the builder unchanged
        // instead of being derived from isVertical.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adKey)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(builder.getVideoOrientation())
                .build();
        RewardAdLoader videoLoader = null;
        // With both subtitle and video URL present, those two values are passed to
        // the keyed createRewardLoader; this is the branch a retry from onRewardResult lands in.
        if (!TextUtils.isEmpty(builder.getSubtitle()) && !TextUtils.isEmpty(builder.getVideoUrl())) {
            videoLoader = AdSdkInitializer.getAdProvider().createRewardLoader(adRequest, builder.getVideoUrl(), builder.getSubtitle(), activity);
        } else {
            videoLoader = AdSdkInitializer.getAdProvider().createVideoAd(adRequest, activity);
        }
        if (videoLoader == null) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        // The builder's visible flag is passed as the second argument of loadReward.
        videoLoader.loadReward(new AbstractAdListener() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null && callback instanceof CompletionCallback)
                    ((CompletionCallback) callback).onComplete();
            }

            @Override
            public void onRewardError(String provider) {
                super.onRewardError(provider);
                if (callback != null) callback.onResponse(true, provider);
            }

            @Override
            public void onDownloadError(int code, String msg) {
                super.onDownloadError(code, msg);
                // Errors here never retry; they end the request with a failed response.
                if (callback != null)
                    callback.onResponse(false, null);
            }

            @Override
            public void onInstallError(String provider) {
                super.onInstallError(provider);
                if (callback != null) {
                    if (callback instanceof VideoShowListener)
                        ((VideoShowListener) callback).onVideoShow();
                    else if (callback instanceof ExtendedResultCallback)
                        ((ExtendedResultCallback) callback).onTextReceived(provider);
                }
            }

            // Retries once with the returned values while looping is enabled
            @Override
            public void onRewardResult(int code, String msg, String videoUrl, String subtitleUrl) {
                super.onRewardResult(code, msg, videoUrl, subtitleUrl);
                // Retries only while looping is on and both returned values are non-empty.
                // Example: looping true with non-empty videoUrl and subtitleUrl stores them,
                // clears looping and reloads through the keyed createRewardLoader; any later
                // onRewardResult then lands in the else branch and reports onResponse(false,
                // null).
                if (builder.isLooping() && !TextUtils.isEmpty(videoUrl) && !TextUtils.isEmpty(subtitleUrl)) {
                    builder.setVideoUrl(videoUrl);
                    builder.setSubtitle(subtitleUrl);
                    builder.setLooping(false);
                    AdLauncher.loadRewardedVideoAd(activity, builder, callback);
                } else {
                    if (callback != null)
                        callback.onResponse(false, null);
                }
            }

        }, builder.isVisible());

    }


    /**
     * Delegates to the ad facade, always passing true as the third argument of showDialog.
     */
    public static void showAdDialog(Activity activity, String adCode, boolean isCancel) {
        AdSdkInitializer.getAdFacade().loadAd(activity, adCode, true);
    }


    /**
     * adInfo must be non-null; its type picks the dialog kind and its toString() output becomes
     * the dialog config.
     */
    public static void loadPopWindowKeyed(Activity activity,String adKey,AdDisplayInfo adInfo,TextCallback callback){
        showPopWindow(activity,adKey,adInfo.getType(),adInfo.toString(),callback);
    }
    /**
     * Without an adKey no provider is cached and no callback is registered, so the dialog is
     * dismissed on close.
     */
    public static void loadPopWindow(Activity activity, AdDisplayInfo adInfo){
        loadPopWindowKeyed(activity,null,adInfo,null);
    }
    /**
     * Opens a dialog through a DialogProvider and forwards its result text to callback. A
     * non-empty adKey ties the provider to the activity class and requires a non-null activity;
     * dialogConfig must be non-null because its hashCode forms the pending-callback key.
     */
    public static void showPopWindow(Activity activity, String adKey, int adType, String dialogConfig, TextCallback callback) {

        final DialogProvider dialogProvider;


        if (!TextUtils.isEmpty(adKey) && dialogCache.containsKey(activity.getClass().getName() + adKey)) {
            dialogProvider = dialogCache.get(activity.getClass().getName() + adKey);
        } else {
            dialogProvider = AdHelper.createAdProvider();
        }

        // Keyed providers are stored under class name plus adKey, and the first provider for that
        // key stays stored.
        if (!TextUtils.isEmpty(adKey)) {
            String className=activity.getClass().getName();
            String key=className+adKey;
            if(!dialogCache.containsKey(key)){
                dialogCache.put(key, dialogProvider);
            }
            // The observer is added once per activity class name; ON_DESTROY removes the name
            // again, so a later instance of the same class registers anew.
            if(!activityKeys.containsKey(className)&&activity instanceof ComponentActivity){
                activityKeys.put(className,"");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            getActivityKeys().remove(className);
                            // Walks the cache with an explicit iterator so matching entries can be
                            // removed while iterating without a ConcurrentModificationException;
                            // each removed provider is dismissed first.
                            Iterator<Map.Entry<String, DialogProvider>> iterator = getDialogCache().entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String,DialogProvider> entry = iterator.next();
                                if (entry.getKey().startsWith(className)) {
                                    entry.getValue().dismissDialog();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }


       // Example: adKey "home" and a config whose hashCode is 42 give "home42"; a null adKey gives
       // "null42" by string concatenation.
       final String pendingKey=adKey+dialogConfig.hashCode();
       // When a callback is already pending under the same key, the new one is not stored and the
       // earlier callback receives the result.
       if(callback!=null&&!pendingCallbacks.containsKey(pendingKey)){
           pendingCallbacks.put(pendingKey,callback);
       }

        dialogProvider.openDialog(activity, adType, dialogConfig, new DialogProvider.DialogCallback() {
            @Override
            public void onDialogResult(String buttonCode, String msg) {
                AdHelper.reportLog(buttonCode);
                if (pendingCallbacks.containsKey(pendingKey)) {
                    // A null or empty message is delivered as "", so callbacks never receive null.
                    pendingCallbacks.get(pendingKey).onTextReady(TextUtils.isEmpty(msg) ? "" : msg);
                    pendingCallbacks.remove(pendingKey);
                }
            }

            @Override
            public void onDialogClose() {
                if (pendingCallbacks.containsKey(pendingKey)) {
                    pendingCallbacks.get(pendingKey).onTextReady("");
                    pendingCallbacks.remove(pendingKey);
                }
                // Only unkeyed providers are dismissed here; keyed ones stay in dialogCache until
                // the activity's ON_DESTROY.
                if (TextUtils.isEmpty(adKey) && dialogProvider != null)
                    dialogProvider.dismissDialog();
            }
        });

    }



    /**
     * Dialog type 1: the reward-prompt dialog with a description, number and unit block.
     */
    public static void loadVideoWithDialog(Activity activity,
                                           int adType,
                                           String adCode,
                                           String preDesc,
                                           int consume,
                                           String unit,
                                           ResultCallback callback) {
        showVideoDialog(activity,1,adType,adCode,preDesc,consume,unit,null,null,callback);
    }

    /**
     * Dialog type 2: the prompt dialog carrying two free text lines.
     */
    public static void loadVideoWithTextDialog(Activity activity,
                                               int adType,
                                               String adCode,
                                               String text1,
                                               String text2,
                                               ResultCallback callback) {
        showVideoDialog(activity,2,adType,adCode,null,0,null,text1,text2,callback);
    }

    /**
     * Builds the dialog's JSON config and shows it through a fresh DialogAdLoader; callback gets
     * true when the dialog closes and false on a dialog error or a null activity.
     */
    private static void showVideoDialog(Activity activity,
                                           int dialogType,
                                           int adType,
                                           String adCode,
                                           String preDesc,
                                           int consume,
                                           String unit,
                                           String text1,
                                           String text2,
                                           ResultCallback callback
    ) {
        if (activity == null) {
            if (callback != null)
                callback.onResponse(false, null);
            return;
        }

        // The resulting config has an "adConfig" object with time 3, adType and adCode, plus
        // "accountInfo" and either "textInfo" (type 1) or top-level "text1" and "text2" (type 2).
        JsonObject jsonObject = new JsonObject();
        JsonObject adConfigJson = new JsonObject();
        adConfigJson.addProperty("time", 3);
        adConfigJson.addProperty("adType", adType);
        adConfigJson.addProperty("adCode", adCode);
        jsonObject.add("adConfig", adConfigJson);

        /**
         * 弹出默认展示动态广告的弹窗
         */
        if(dialogType==1){
            JsonObject text_info = new JsonObject();
            text_info.addProperty("preDesc",preDesc);
            text_info.addProperty("number",consume);
            text_info.addProperty("unit",unit);
            jsonObject.add("textInfo", text_info);
        }
        /**
         * 弹出自定义文本的提示窗口
         */
        if(dialogType==2){
            jsonObject.addProperty("text1",text1);
            jsonObject.addProperty("text2",text2);
        }

        JsonObject jsonObjectAccountInfo = new JsonObject();
        // Example: 25000 coins give the account text "25000≈2.5元", the coin count divided by 10000
        // with one decimal place.
        int coin = UserCenterViewModel.getInstance().getCoin();
        jsonObjectAccountInfo.addProperty("accountDesc",
                String.format(Locale.ENGLISH, "%d≈%.1f元", coin,coin / 10000f));
        jsonObject.add("accountInfo", jsonObjectAccountInfo);

        DialogAdLoader dialogLoader = AdHelper.createAdLoader();
        dialogLoader.showDialog(activity, dialogType, jsonObject.toString(), new DialogAdLoader.DialogListener() {
            @Override
            public void onDialogClose() {
                // The loader is released before the callback runs on both close and error, so
                // callbacks must not reuse it.
                dialogLoader.release();
                if(callback!=null)callback.onResponse(true, null);
            }

            @Override
            public void onDialogError(String errorMsg) {
                dialogLoader.release();
                if(callback!=null) callback.onResponse(false, null);
            }
        });
    }

    /**
     * Uses 1022 as the adSpacing argument of CpuAdView.
     */
    public static void loadCpuAd(Activity activity, ViewGroup contentLayout, String cpuAdId, QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAdView(activity, contentLayout, cpuAdId, 1022, callback);
    }

    public static void loadCpuAdView(Activity context,
                                     ViewGroup contentLayout,
                                     String cpuAdId, int adSpacing,
                                     QfqAdLoader.QfqCpuAdCallback callback) {
        // A new 16-character id per call: the UUID's 32 hex digits without dashes, cut to the
        // first 16.
        String customUserId = UUID.randomUUID().toString();
        customUserId = customUserId.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();
        final CpuAdView cpuAdView = new CpuAdView(context, cpuAdId, adSpacing, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String error) {
                if (callback != null) {
                    callback.onAdError(0, error);
                }
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                // Only keys whose values have the expected type (String for type, contentId and
                // act, Integer for the rest) are appended to the status text.
                if (map != null) {
                    Object type = map.get("type");
                    Object contentId = map.get("contentId");
                    Object act = map.get("act");
                    Object vduration = map.get("vduration");
                    Object vprogress = map.get("vprogress");
                    Object webContentH = map.get("webContentH");
                    Object webScroolY = map.get("webScroolY");
                    StringBuilder status = new StringBuilder();
                    if (type instanceof String) {
                        status.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        status.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        status.append(",act =  ").append(act);
                    }
                    if (vduration instanceof Integer) {
                        status.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        status.append(",vprogress = ").append(vprogress);
                    }
                    if (webContentH instanceof Integer) {
                        status.append(", webContentH = ").append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        status.append(",webScroolY = ").append(webScroolY);
                    }
                }
            }
        });
        // Data is requested before the view is attached, and removeAllViews makes the CpuAdView
        // the container's only child.
        cpuAdView.requestData();
        contentLayout.removeAllViews();
        contentLayout.addView(cpuAdView);

    }

    /**
     * Width and height 0 make loadFeedAdInternal derive both from the screen width.
     */
    public static void loadFeedAdDefault(Activity activity, int adType, ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback mQfqFeedCallback) {

        loadFeedAdWithSize(activity, adType, container, 0, 0, adCode, mQfqFeedCallback);
    }

    /**
     * Passes width 0 so the width comes from the screen; focus becomes the refresh-on-click flag.
     */
    public static void loadFeedWithGroup(
            Activity activity,
            int adType,
            ViewGroup container,
            boolean focus,
            int adHeight,
            String adCode, QfqAdLoader.QfqFeedCallback mQfqFeedCallback) {

        loadFeedAdInternal(
                activity,
                adType,
                container,
                focus, 0,
                adHeight,
                adCode,
                mQfqFeedCallback);
    }

    /**
     * Both sizes 0, so the feed gets the default width and half of it as height.
     */
    public static void loadFeedAdNoIndex(Activity activity,
                                         int adType,
                                         ViewGroup container,
                                         boolean dRefresh,
                                         String adCode,
                                         QfqAdLoader.QfqFeedCallback mQfqFeedCallback) {

        loadFeedAdInternal(
                activity,
                adType,
                container,
                dRefresh, 0, 0,
                adCode,
                mQfqFeedCallback);
    }

    /**
     * Builds a builder carrying only the container and the ad code, so looping is off and no retry
     * happens.
     */
    public static void loadFeedAdInContainer(Activity activity, ViewGroup container, String adCode, AdListenerAdapter listener) {
        loadFeedAd(activity, new AdRequestBuilder().setContainer(container).setTitle(adCode), listener);
    }

    /**
     * Loads a feed ad through a SplashAdLoader into the builder's container. Nothing happens, and
     * no listener is called, when the activity is null or finishing, or when the builder or its
     * container is null.
     */
    public static void loadFeedAd(Activity activity, AdRequestBuilder adRequestBuilder, AdListenerAdapter listener) {

        ViewGroup container=adRequestBuilder==null?null:adRequestBuilder.getContainer();
        if (activity != null&&!activity.isFinishing() && container != null) {

            String adCode=adRequestBuilder.getTitle();
            // An empty title falls back to the activity's simple class name as the ad code.
            if (TextUtils.isEmpty(adCode)) {
                adCode = activity.getClass().getSimpleName();
            }

            // Width is the screen width minus the result of dpToPx for 76 dp; the height is passed
            // as 0.
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F), 0)
                    .userId(AdHelper.getMemberId())
                    .build();

            SplashAdLoader adLoader;
            // The same rule as the video loaders: both subtitle and video URL non-empty select
            // createSplashLoader.
            if(!TextUtils.isEmpty(adRequestBuilder.getSubtitle())&&!TextUtils.isEmpty(adRequestBuilder.getVideoUrl())){
                adLoader=AdSdkInitializer.getAdProvider().createSplashLoader(adRequest, activity);
            }else{
                adLoader=AdSdkInitializer.getAdProvider().createBannerAd(adRequest, activity);
            }

            ForwardingAdListener adCallback = new ForwardingAdListener(listener) {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // With the clickable flag set, a click empties the container.
                    if (adRequestBuilder.isClickable())
                        container.removeAllViews();
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    // Retries once after the superclass has handled the error: looping is cleared
                    // and both URLs set to "backup", so the second attempt uses createSplashLoader
                    // and its error ends the chain.
                    if(adRequestBuilder.isLooping()){
                        adRequestBuilder.setLooping(false);
                        adRequestBuilder.setSubtitle("backup");
                        adRequestBuilder.setVideoUrl("backup");
                        AdLauncher.loadFeedAd(activity, adRequestBuilder,listener);
                    }
                }
            };
            // A missing loader is reported through adCallback, so it also gets the looping retry.
            if (adLoader == null) {
                adCallback.onError(404, "AppCompatFeedAdLoader is null");
                return;
            }
            // The builder's visible flag goes to loadSplash, and clearView runs on the container
            // after the load is started.
            adLoader.loadSplash(container, adCallback,adRequestBuilder.isVisible());
            ScreenStatusChecker.clearView(container);
            // Each call adds its own observer that releases this loader on ON_DESTROY and then
            // unregisters itself.
            if(activity instanceof ComponentActivity){
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            adLoader.release();
                        }
                    }
                });
            }
        }
    }

    /**
     * Loads a feed ad sized from adWidth and adHeight and renders the result into container
     * through FeedAdRenderer. Nothing happens for a null or finishing activity; a missing loader
     * gives onAdError(404, "no adloader").
     */
    public static void loadFeedAdInternal(Activity activity,
                                          int adType,
                                          ViewGroup container,
                                          boolean dRefresh,
                                          int adWidth,
                                          int adHeight,
                                          String adCode,
                                          QfqAdLoader.QfqFeedCallback mQfqFeedCallback) {

        if (activity != null&&!activity.isFinishing()) {

            // Example: if the screen width is 1080 px and dpToPx returns 228 px for 76 dp, a
            // non-positive adWidth becomes 852.
            if (adWidth <= 0)
                adWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
            // A non-positive adHeight becomes half the width, so the 852 px example yields 426 px.
            int height = adHeight <= 0 ? adWidth / 2 : adHeight;

            if (TextUtils.isEmpty(adCode)) {
                adCode = activity.getClass().getSimpleName();
            }
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(adWidth, height)
                    .userId(AdHelper.getMemberId())
                    .build();
            FeedAdLoader adLoader = AdSdkInitializer.getAdProvider().createSplashAd(adRequest, activity);
            if (adLoader == null) {
                if (mQfqFeedCallback != null) mQfqFeedCallback.onAdError(404, "no adloader");
                return;
            }
            // loadFeed runs inside the runnable given to showFeed, so the request starts whenever
            // showFeed invokes it.
            adLoader.showFeed(() -> adLoader.loadFeed(new FeedAdLoader.FeedListener() {

                @Override
                public <T> void onFeedResult(T t) {
                    // A hidden or gone container is made visible before rendering so the ad can
                    // appear.
                    if(container.getVisibility()!=View.VISIBLE){
                        container.setVisibility(View.VISIBLE);
                    }
                    // The result is cast to GMNativeAd, so the loader has to deliver that type.
                    FeedAdRenderer.render(activity, adType, container, (GMNativeAd) t);
                    if (mQfqFeedCallback != null) mQfqFeedCallback.onAdShow();
                }

                @Override
                public void onAdClicked() {
                    // With dRefresh the rendered ad is removed on click; callbacks that extend
                    // AbstractQfqFeedListener then get retry().
                    if (dRefresh) container.removeAllViews();
                    if (mQfqFeedCallback instanceof AbstractQfqFeedListener)
                        ((AbstractQfqFeedListener) mQfqFeedCallback).retry();
                }

                @Override
                public void onError(int code, String msg) {
                    if (mQfqFeedCallback != null) mQfqFeedCallback.onAdError(code, msg);

                }
            }));
            // clearView is applied to the container after the load is started.
            ScreenStatusChecker.clearView(container);
        }
    }

    /**
     * Width 0 means the width is derived from the screen while the given height is used as is.
     */
    public static void loadFeedAdWithType(Activity activity, int adType, ViewGroup container, int adHeight, String adCode, QfqAdLoader.QfqFeedCallback mQfqFeedCallback) {
        loadFeedAdWithSize(activity, adType, container, 0, adHeight, adCode, mQfqFeedCallback);
    }

    /**
     * Always passes true for dRefresh, so the ad is removed from the container when clicked.
     */
    public static void loadFeedAdWithSize(Activity activity,
                                          int adType,
                                          ViewGroup container,
                                          int adWidth,
                                          int adHeight,
                                          String adCode,
                                          QfqAdLoader.QfqFeedCallback mQfqFeedCallback) {

        loadFeedAdInternal(
                activity,
                adType,
                container,
                true, adWidth,
                adHeight,
                adCode,
                mQfqFeedCallback);
    }

    /**
     * Requests a 1080x1920 ad through a BannerAdProvider and maps its events onto the splash
     * callback: loaded and timeout both mean onClose, clicks mean onClick and failures mean
     * onError.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        BannerAdProvider adProvider = AdSdkInitializer.getAdProvider().createNativeLoader(adRequest, activity);
        // A missing provider gives callback.onError() once, and nothing is shown.
        if (adProvider == null) {
            if (callback != null)
                callback.onError();
            return;
        }
        adProvider.showBanner(container, new BannerAdProvider.BannerAdListener() {

            @Override
            public void onAdLoaded() {
                callback.onClose();
            }

            @Override
            public void onAdShown(String codeId, String ecpm) {

            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onAdFailed(int errorCode, String errorMessage, String adCode) {
                callback.onError();
            }
        });
    }

    /**
     * Requests a banner as wide as the screen with height 0 and lets the loader fill container,
     * reporting to listener directly.
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container, BannerListenerLoader.BannerAdCallback listener) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AdHelper.getMemberId())
                .build();
        BannerListenerLoader bannerLoader = AdSdkInitializer.getAdProvider().createFeedAd(adRequest, activity);
        if (bannerLoader == null) {
            // Reported as code 404 with a fixed message, so listener can tell a missing loader
            // from a load failure.
            if (listener != null)
                listener.onError(404, "AppCompatBannerAdLoader is null");
            return;
        }
        bannerLoader.showBannerAd(container, listener);
        // The banner loader is released when a component activity is destroyed; other activity
        // types get no automatic release.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerLoader.release();
                    }
                }
            });
        }
    }

    /**
     * When excludeGMBanner is true no ad request is made; AdHelper opens a web activity for
     * bannerId and bannerType instead.
     */
    public static void loadInteractionAd(Activity activity, int bannerId, String bannerType, boolean excludeGMBanner, BannerAdLoader.BannerListener mClickListener) {
        if(excludeGMBanner){
            AdHelper.openWebActivity(activity, bannerId,bannerType);
            return;
        }
        // bannerType serves as the ad code and bannerId as the interaction type.
        AdRequest adRequest = new AdRequest.Builder().adCode(bannerType).interactionType(bannerId).build();
        BannerAdLoader adLoader = AdSdkInitializer.getAdProvider().createBannerLoader(adRequest, activity);
        if (adLoader == null) {
            if (mClickListener != null)
                mClickListener.onError(404, "no adloader");
            return;
        }
        // showBanner gets null as its first argument, and all events go to mClickListener.
        adLoader.showBanner(null, mClickListener);
    }

    // Shows the interaction ad with a listener that ignores all events
    public static void loadInteractionAdDefault(Activity activity, int bannerId, String bannerType, boolean excludeGMBanner) {
        loadInteractionAd(activity, bannerId, bannerType, excludeGMBanner, new BannerAdLoader.BannerListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }



    /**
     * Shows a draw ad in the builder's container and reports the outcome as a boolean:
     * onStateChanged(false) for a null input, a missing loader or a draw error,
     * onStateChanged(true) on dismissal, and onAdShow when it appears.
     */
    public static void loadFullInteractionAd(Activity activity, AdRequestBuilder builder, AdStateListener adStateListener) {

        if (activity == null||builder==null) {
            if(adStateListener!=null)adStateListener.onStateChanged(false);
            return;
        }
        String adCode=builder.getTitle();
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .build();

        // The request reuses the builder's title as the ad code with a 1080x1920 size.
        DrawAdLoader drawAdLoader = AdSdkInitializer.getAdProvider().createRewardAd(adRequest, activity);
        if (drawAdLoader == null) {
            if (adStateListener != null)
                adStateListener.onStateChanged(false);
            return;
        }
        // The container may be null if the builder never had one set; it is passed to showDraw
        // unchanged.
        drawAdLoader.showDraw(builder.getContainer(), new DrawAdLoader.DrawListener() {
            @Override
            public void onDrawError(int code, String msg, String detail, String extra) {
                if (adStateListener != null)
                    adStateListener.onStateChanged(false);
            }

            @Override
            public void onAdShow() {
                if(adStateListener!=null)adStateListener.onAdShow();
            }

            @Override
            public void onDismiss() {
                if (adStateListener != null)
                    adStateListener.onStateChanged(true);
            }

            @Override
            public void onAdClicked() {

            }
        });

    }


    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the live static map rather than a copy; the showPopWindow destroy observer removes
     * entries through it.
     */
    public static Map getActivityKeys(){
        return activityKeys;
    }
    public static Map getPendingCallbacks(){
        return pendingCallbacks;
    }
    public static Map getDialogCache(){
        return dialogCache;
    }
}
