/*
 * Loads one ad through the openadsdk SDK and places it into a caller's ViewGroup, acting as a
 * SplashAdLoader. showSplash, which loadSplash also reaches, checks the SDK manager, creates the
 * TTAdNative on first use and rebuilds the report event. It then branches on the slot's render
 * type: loadFeedAd builds a native layout itself, and loadExpressAd lets the SDK render a template
 * view. Both paths request the ad through buildAdSlot, send clicks, shows and failures to the
 * SplashListener, and log each step through reportSimpleEvent. The loaded ads are kept in fields
 * so that release can destroy the template ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import ad.callback.SplashAdLoader;
import ad.sdk.AdSdkManager;
import app.ads2.ScreenUtils2;
import app.ads2.ImageLoader;
import com.feedsdk.core.R;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;
import app.reward.pop.BounceAdParams;
import ads.loader.SafeHandler;

/**
 * Implements SplashAdLoader by routing loadSplash into showSplash. An instance keeps only the
 * latest template ad and the latest native ad, because each successful load overwrites its field.
 */
public class NativeFeedAdAdapter extends BaseAdAdapter implements SplashAdLoader {
    /**
     * Passed as the first argument of every reportSimpleEvent call in this class.
     */
    private static final String TAG = "QFQFeedAd";

    /**
     * Compared with TTFeedAd.getImageMode() in onFeedAdLoad. Modes 2 and 3 share the large-picture
     * layout, 4 uses the three-image layout and 5 the video layout. Any other mode adds nothing to
     * the container and sends no callback to the listener.
     */
    private static final int IMAGE_MODE_LARGE_PIC = 2;
    private static final int IMAGE_MODE_LARGE_PIC_ALT = 3;
    private static final int IMAGE_MODE_GROUP_PIC = 4;
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;

    /**
     * Set in onNativeExpressAdLoad and destroyed in release.
     */
    private TTNativeExpressAd expressAd3;
    /**
     * Set in onFeedAdLoad and never destroyed by release.
     */
    private TTFeedAd feedAd;
    /**
     * Created on the first showSplash and reused by later loads on the same instance.
     */
    private TTAdNative adNative;

    /**
     * Used only to delay showing a template ad when the container's tag carries BounceAdParams.
     */
    private SafeHandler uiHandler;

    /**
     * The constructor makes only the handler; the TTAdNative waits until showSplash, when the SDK
     * manager has been checked.
     */
    public NativeFeedAdAdapter(AdRequest adRequest, AdInfo adInfo, Activity context) {
        super(adRequest, adInfo, context, false);
        this.uiHandler = new SafeHandler();
    }

    @Override
    public void showSplash(final ViewGroup container, @NonNull final SplashAdLoader.SplashListener listener) {
        // Without an SDK manager nothing is requested; the listener gets code 2000 at once.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2000, "广告平台出错");
            return;
        }
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // Rebuilt on every call, so a repeated showSplash never reuses the previous attempt's
        // report object.
        report = AdReportEvent.create(adInfo, 0, getSlotConfig());

        // Render type 0 means self-rendered native views and 1 means an SDK template; any other
        // value requests nothing and leaves the listener uncalled.
        if (getSlotConfig().getRenderType() == 0) {
            loadFeedAd(container, listener);
        } else if (getSlotConfig().getRenderType() == 1) {
            loadExpressAd(container, listener);
        }
    }

    /**
     * Requests template ads and keeps the first one. It attaches the dislike, interaction and
     * download listeners before render(), and the view reaches the container only in
     * onRenderSuccess.
     */
    private void loadExpressAd(final ViewGroup group, final SplashListener argSplashListener) {
        adNative.loadNativeExpressAd(buildAdSlot(adInfo, getSlotConfig().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's own code is dropped; its message goes only to the report, while the
                // listener gets the fixed code 2000.
                reportSimpleEvent(TAG, "onError", message);
                argSplashListener.onError(2000, "信息流异常");

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad is used, which matches the count of 1 set in buildAdSlot.
                if (list != null && list.size() > 0) {
                    expressAd3 = list.get(0);
                    //设置广告关闭监听
                    Context ctx = group.getContext();
                    // The dislike callback needs an Activity, so if the container's context is not
                    // one, no dislike handling is attached.
                    if (ctx instanceof Activity) {
                        expressAd3.setDislikeCallback(((Activity)ctx), new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                // Picking a dislike reason clears the whole container, including
                                // any other children it holds.
                                group.removeAllViews();
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onShow() {
                            }
                        });
                    }
                    expressAd3.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            reportSimpleEvent(TAG, "onAdClicked", "");
                            argSplashListener.onAdClicked();
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // A fill followed by a failed render is logged with its own message
                            // but reaches the listener as the same error as a failed load.
                            reportSimpleEvent(TAG, "onRenderFail", "填充成功，展示失败");
                            argSplashListener.onError(2000, "信息流异常");
                        }

                        @Override
                        public void onRenderSuccess(final View view, float width, float height) {
                            // The container's tag acts as a switch. A BounceAdParams tag delays
                            // showing by delay seconds, so delay 3 gives postDelayed 3000 ms,
                            // while no tag shows the ad at once.
                            BounceAdParams bounceParams = (BounceAdParams) group.getTag();
                            if (null != bounceParams) {
                                // 延迟 delay 秒后再展示
                                uiHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // runOnUiThread keeps the view changes on the UI thread,
                                        // whichever thread the handler delivers on.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Clearing first leaves this ad as the container's
                                                // only child on both the delayed and the direct
                                                // path.
                                                group.removeAllViews();
                                                group.addView(view);
                                                reportSimpleEvent(TAG, "onAdShow", "");
                                                argSplashListener.onAdShow();
                                                // Both template show paths and the native onAdShow
                                                // pass code 0 for the slot's channel once the ad is
                                                // visible.
                                                onErrorCode(getSlotConfig().getChannel(), 0);
                                            }
                                        });
                                    }
                                }, bounceParams.delay * 1000);
                            } else {
                                group.removeAllViews();
                                group.addView(view);
                                reportSimpleEvent(TAG, "onAdShow", "");
                                argSplashListener.onAdShow();
                                onErrorCode(getSlotConfig().getChannel(), 0);
                            }

                        }
                    });

                    // Only download-type ads get a download listener, and only failure, finish and
                    // install are logged, with file and app name joined by a comma.
                    if (expressAd3.getInteractionType() ==  TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        expressAd3.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                reportSimpleEvent(TAG, "onDownloadFailed", String.format("%s,%s", fileName, appName));
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                reportSimpleEvent(TAG, "onDownloadFinished", String.format("%s,%s", fileName, appName));
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                reportSimpleEvent(TAG, "onInstalled", String.format("%s,%s", fileName, appName));
                            }

                            @Override
                            public void onIdle() {
                            }
                        });
                    }

                    // Called after every listener is set, because the render result arrives only
                    // through the interaction listener set above.
                    expressAd3.render(); // 渲染广告
                } else {
                    // A null or empty list is treated as a load error with code 2000.
                    reportSimpleEvent(TAG, "onError", "信息流异常");
                    argSplashListener.onError(2000, "信息流异常");
                }
            }
        });
    }

    /**
     * Requests exactly one ad with a 640 by 320 image size and deep links on. Template slots also
     * get a view width, with the height passed as 0.
     */
    private AdSlot buildAdSlot(AdRequest request, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId(adId) //广告ID
               .setAdCount(1)
               .setImageAcceptedSize(640, 320);

        builder.setSupportDeepLink(true);

        // The request width is in pixels and is converted to dp through DisplayUtils before the
        // SDK sees it.
        if (getSlotConfig().getRenderType() == 1) { //模板渲染需要设置期望的宽度(dp)
            int ww = ScreenUtils2.pxToDp(getActivity(), request.getAdWidth());
            builder.setExpressViewAcceptedSize(ww, 0);
        }

        return builder.build();
    }

    /**
     * Requests a self-rendered ad and builds one of three layouts from its image mode. Unlike the
     * template path, load errors pass on the SDK's own code and message.
     */
    private void loadFeedAd(final ViewGroup group, final SplashListener argSplashListener) {
        adNative.loadFeedAd(buildAdSlot(adInfo, getSlotConfig().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                reportSimpleEvent(TAG, "onError", s);
                // Here the listener sees the SDK's original error code, not 2000.
                argSplashListener.onError(i, s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads != null && ads.size() > 0) {
                    // Kept in the field only; nothing on this path destroys it.
                    feedAd = ads.get(0);

                    int imageMode = feedAd.getImageMode();
                    if (imageMode == IMAGE_MODE_LARGE_PIC || imageMode == IMAGE_MODE_LARGE_PIC_ALT) {
                        // Each layout is inflated without a parent and later added to the
                        // container without clearing it, so earlier children stay.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        TextView title = view.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc = view.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView image = view.findViewById(R.id.iv_listitem_image);
                        ImageView logo = view.findViewById(R.id.adDefaultIcon);

                        // Sizes the picture from the ad width before the layout joins the
                        // container.
                        applyAspectRatioOf(NativeFeedAdAdapter.this, image);

                        group.addView(view);
                        title.setText(feedAd.getTitle());
                        desc.setText(feedAd.getDescription());
                        logo.setImageBitmap(feedAd.getAdLogo());
                        // Only the first image is loaded, and only when the SDK marks it valid.
                        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                            TTImage img = feedAd.getImageList().get(0);
                            if (img != null && img.isValid()) {
                                ImageLoader.load(getActivity(), image, img.getImageUrl());
                            }
                        }

                        // notify feed ad can be clicked or shown
                        bindFeedAdView(NativeFeedAdAdapter.this, view, feedAd, argSplashListener);

                    } else if (imageMode == IMAGE_MODE_GROUP_PIC) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        // This layout is added before its fields are filled; the filling order
                        // does not affect what is shown.
                        group.addView(view);

                        TextView title = view.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc = view.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView image1 = view.findViewById(R.id.iv_listitem_image1);
                        ImageView image2 = view.findViewById(R.id.iv_listitem_image2);
                        ImageView image3 = view.findViewById(R.id.iv_listitem_image3);
                        ImageView logo = view.findViewById(R.id.adDefaultIcon);
                        final LinearLayout imageLayout = view.findViewById(R.id.layout_image_group);
                        title.setText(feedAd.getTitle());
                        desc.setText(feedAd.getDescription());
                        logo.setImageBitmap(feedAd.getAdLogo());
                        // All three images load only when the list has at least three entries;
                        // with fewer, the row shows only title, description and logo.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {

                            TTImage img1 = feedAd.getImageList().get(0);
                            TTImage img2 = feedAd.getImageList().get(1);
                            TTImage img3 = feedAd.getImageList().get(2);

                            if (img1 != null && img1.isValid()) {
                                ImageLoader.load(getActivity(), image1, img1.getImageUrl());
                            }
                            if (img2 != null && img2.isValid()) {
                                ImageLoader.load(getActivity(), image2, img2.getImageUrl());
                            }
                            if (img3 != null && img3.isValid()) {
                                ImageLoader.load(getActivity(), image3, img3.getImageUrl());
                            }
                        }

                        // The ratio is applied to the whole image row rather than to each image.
                        applyAspectRatioOf(NativeFeedAdAdapter.this, imageLayout);

                        // notify feed ad can be clicked or shown
                        bindFeedAdView(NativeFeedAdAdapter.this, view, feedAd, argSplashListener);

                    } else if (imageMode == IMAGE_MODE_LARGE_VIDEO) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        TextView title = view.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc = view.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView logo = view.findViewById(R.id.adDefaultIcon);
                        FrameLayout videoLayout = view.findViewById(R.id.iv_listitem_video);
                        applyAspectRatioOf(NativeFeedAdAdapter.this, videoLayout);
                        group.addView(view);
                        title.setText(feedAd.getTitle());
                        desc.setText(feedAd.getDescription());
                        logo.setImageBitmap(feedAd.getAdLogo());

                        // These callbacks only log events; a video error is logged as a failed
                        // show but never reaches the listener.
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                reportSimpleEvent(TAG, "onVideoLoad", "");
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                reportSimpleEvent(TAG, "onVideoAdStartPlay", "");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                reportSimpleEvent(TAG, "onVideoAdPaused", "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                reportSimpleEvent(TAG, "onVideoAdContinuePlay", "");
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                reportSimpleEvent(TAG, "onVideoAdComplete", "");
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                reportSimpleEvent(TAG, "onError", "填充成功，展示失败");
                            }
                        });

                        if (null != view) {
                            View videoView = feedAd.getAdView();
                            // The SDK's video view is attached only if it has no parent yet,
                            // because adding a view that already has a parent throws
                            // IllegalStateException; otherwise the frame stays empty.
                            if (null != videoView && videoView.getParent() == null) {
                                videoLayout.removeAllViews();
                                videoLayout.addView(videoView);
                            }
                        }

                        // notify feed ad can be clicked or shown
                        bindFeedAdView(NativeFeedAdAdapter.this, view, feedAd, argSplashListener);
                    }
                } else {
                    // With no ads, a report is made and the listener gets code 2000, as on the
                    // template path.
                    reportSimpleEvent(TAG, "onError", "解析错误");
                    argSplashListener.onError(2000, "信息流异常");
                }
            }
        });
    }

    /**
     * Registers the whole inflated root as the single clickable view. The same list serves as both
     * the click list and the creative list, so a tap anywhere on the layout goes to the SDK.
     */
    private void registerFeedAdInteraction(View viewParent, TTNativeAd ad, final SplashListener argSplashListener) {
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(viewParent);

        // The cast holds because every layout passed here is an inflated ad root handed to the SDK
        // as a container.
        ad.registerViewForInteraction((ViewGroup) viewParent, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click reaches the listener only when the SDK supplies a non-null ad.
                if (ad != null) {
                    reportSimpleEvent(TAG, "onAdClicked", "");
                    argSplashListener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are logged but not forwarded to the listener.
                reportSimpleEvent(TAG, "onAdCreativeClick", "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // On this path the show is reported when the SDK signals exposure, not when the
                // view is added.
                reportSimpleEvent(TAG, "onAdShow", "");
                argSplashListener.onAdShow();
                onErrorCode(getSlotConfig().getChannel(), 0);
            }
        });

        // Download-type ads get the activity so the SDK can start the app download from it.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setActivityForDownloadApp(getActivity());
        }
    }

    /**
     * Static bridge that lets code outside an instance method reach the private registration; it
     * only forwards.
     */
    public static void bindFeedAdView(NativeFeedAdAdapter feedAdAdapter, View view, TTNativeAd ad, final SplashListener argSplashListener) {
        feedAdAdapter.registerFeedAdInteraction(view, ad, argSplashListener);
    }

    /**
     * Static bridge to the private sizing method; it only forwards.
     */
    public static void applyAspectRatioOf(NativeFeedAdAdapter rw, View videoLayout) {
        rw.applyAspectRatio(videoLayout);
    }

    /**
     * Sets the width to the ad width and divides it by 1.78 for the height. For example, a width
     * of 720 gives 720 / 1.78 = 404.49, cut to 404. The view must already carry layout params from
     * its inflated parent.
     */
    private void applyAspectRatio(View videoLayout) {
        ViewGroup.LayoutParams lp = videoLayout.getLayoutParams();
        lp.width = adInfo.getAdWidth();
        lp.height = (int)(lp.width / 1.78);
        videoLayout.setLayoutParams(lp);
    }

    @Override
    public void loadSplash(ViewGroup viewGroup, @NonNull SplashListener splashListener, boolean cacheBitmap) {
        showSplash(viewGroup, splashListener);
    }

    @Override
    public void release() {
        if (expressAd3 != null) {
            expressAd3.destroy();
        }
    }
}
