/*
 * Web screen that, when started with ext_load_withdraw_video set to true, fetches remote config
 * and shows an interstitial ad only if ad_config.videoanswer_withdraw.onoff is true. setupWebView
 * registers a WebJsBridge under "DRQFQ" whose callbacks route back here: dismiss finishes the
 * page, reload refreshes it, events go to handleMessage, URLs load into the web view, and ad
 * results go to applyLoadResult.
 */
package app.video.dialer.ui.web;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import ads.reward.DialogConfig;

import app.feature.FeatureSwitchListener;

import app.service.ServiceManager;

import advert.AdvertConfig;

import app.webbridge.WebJsBridge;

import base.framework.core.ui.web.base.BaseWebActivity;

public class WebActivity extends BaseWebActivity {

    /**
     * These static helpers take the activity explicitly and only delegate to a base-class method.
     */
    public static void dismissWebView(WebActivity webActivity) {
        webActivity.finishPage();
    }

    private void handleAdConfig(JSONObject response) {
        // 检查配置数据有效性
        boolean isValidConfig = response != null && response.has("ad_config");
        // optJSONObject returns null for a missing key or a non-object value, so every such path
        // ends with no ad shown.
        JSONObject adConfig = null;

        // 解析广告配置
        if (isValidConfig) {
            adConfig = response.optJSONObject("ad_config");
        }

        // 配置存在且非空
        if (adConfig != null) {
            // 检查是否存在提现广告配置
            boolean hasWithdrawConfig = adConfig.has("videoanswer_withdraw");

            // 配置存在且有效
            if (hasWithdrawConfig) {
                // A missing or non-true onoff value gives false, so the ad is shown only when
                // enabled explicitly.
                JSONObject withdrawConfig = adConfig.optJSONObject("videoanswer_withdraw");

                // 提现功能已启用
                if (withdrawConfig != null && withdrawConfig.optBoolean("onoff")) {
                    // 显示提现插屏广告
                    showWithdrawInteractionAd();
                }
            }
        }
    }

    /**
     * Passes null as the second argument, so nothing here observes the ad's result.
     */
    private void showWithdrawInteractionAd() {
        // 创建插屏广告配置
        DialogConfig dialogConfig = new DialogConfig(activityRef.get())
                .setFooter("videoanswer_withdraw_interaction");

        // 发起广告展示
        ServiceManager.getAdService().showInterstitial(dialogConfig, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 调用父类初始化
        super.onCreate(savedInstanceState);

        // 检查Intent和提现标志
        Intent currentIntent = getIntent();
        // A null intent and an absent extra both give false, so the config fetch runs only after
        // the flag was explicitly set.
        boolean shouldLoadWithdrawVideo = currentIntent != null &&
                currentIntent.getBooleanExtra("ext_load_withdraw_video", false);

        // 需要加载提现视频
        if (shouldLoadWithdrawVideo) {
            // 获取广告配置
            ServiceManager.getConfigService().fetchConfig(object -> handleAdConfig(object));
        }
    }

    public static void reloadPage(WebActivity webActivity) {
        webActivity.refreshPage();
    }

    public static void onLoadResult(WebActivity activity, AdvertConfig adConfig) {
        activity.applyLoadResult(adConfig);
    }

    @Override
    public void setupWebView() {
        super.setupWebView();
        // Registered after super.setupWebView, under the same "DRQFQ" name that WebFragment uses.
        getWebView().addJavascriptInterface(new WebJsBridge(this, new FeatureSwitchListener() {
            @Override
            public void dismiss() {
                dismissWebView(WebActivity.this);
            }

            @Override
            public void reloadWebView() {
                reloadPage(WebActivity.this);
            }

            @Override
            public void onEvent(String event) {
                handleMessage(event);
            }

            @Override
            public void onOpenUrl(String url) {
                // WebView存在时加载页面
                if (getWebView() != null) {
                    loadUrl(url);
                }
            }

            @Override
            public void onLoad(AdvertConfig adConfig) {
                // 处理广告加载结果
                onLoadResult(WebActivity.this, adConfig);
            }
        }), "DRQFQ");
    }
}
