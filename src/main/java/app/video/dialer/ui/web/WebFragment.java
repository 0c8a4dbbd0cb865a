/*
 * Web fragment that builds its arguments from a QfqModuleConfig and exposes a WebJsBridge to page
 * scripts under "DRQFQ", mapping bridge callbacks onto base-fragment actions. Here dismiss leads
 * to exitAd, reload to markExiting, and events to startWechatBind, while the open-url callback
 * evaluates its argument as script instead of loading it.
 */
package app.video.dialer.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import prirodex.jferqd0.wqh3.recuhhas2.interaction.InteractionActivity;

import advert.AdvertConfig;

import app.webbridge.WebJsBridge;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.feature.FeatureSwitchListener;

import app.client.core.ui.web.fragment.WebAdFragment;

public class WebFragment extends WebAdFragment {

    public static WebFragment newInstance(QfqModuleConfig config) {
        // 创建参数容器
        Bundle args = new Bundle();

        // 设置URL参数
        args.putString("ext_webView_from_url", config.getUrl());

        // 转换并验证页面配置
        String pageConfig = QfqStringUtil.toJson(config.getExt());
        // An empty JSON result leaves ext_webView_pageconfig absent instead of storing an empty
        // string.
        if (!TextUtils.isEmpty(pageConfig)) {
            args.putString("ext_webView_pageconfig", pageConfig);
        }

        // 创建Fragment并设置参数
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new WebJsBridge(this, new FeatureSwitchListener() {
            @Override
            public void dismiss() {
                closeFragment(WebFragment.this);
            }

            @Override
            public void reloadWebView() {
                refreshWebView(WebFragment.this);
            }

            @Override
            public void onEvent(String event) {
                startWechatBind(event);
            }

            @Override
            public void onOpenUrl(String script) {
                evaluateJs(script);
            }

            @Override
            public void onLoad(AdvertConfig adConfig) {
                // 仅在宿主为InteractionActivity时处理
                if(getActivity() instanceof InteractionActivity){
                    onResultReceived(WebFragment.this, adConfig);
                }
            }

        }), "DRQFQ");
    }

    public static void onResultReceived(WebFragment fragment, AdvertConfig adConfig) {
        fragment.showAd(adConfig);
    }

    /**
     * Calls markExiting on the fragment; no page reload is started here.
     */
    public static void refreshWebView(WebFragment fragment) {
        fragment.markExiting();
    }

    /**
     * Delegates to exitAd; the fragment is not removed directly here.
     */
    public static void closeFragment(WebFragment fragment) {
        fragment.exitAd();
    }
}
