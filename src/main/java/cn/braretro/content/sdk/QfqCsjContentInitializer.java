/*
 * Registers the content page classes under string keys in ContentRegistry when the initializer is
 * created, then returns the base initializer's create result. When the SDK reports successful
 * initialization, the inherited context and the SDK info are handed to the CsjInitManager
 * singleton.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import csj.CsjInitManager;

import registry.ContentRegistry;

import page.DrawLivePage;
import page.DrawVideoFullScreenPage;
import page.LivePreviewPage;
import page.NewsFullScreenPage;
import page.NewsOneTabFullScreenPage;
import page.NovelListPage;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        // Uses the inherited mContext, so it depends on the base initializer having set it before
        // this callback arrives.
        CsjInitManager.getInstance().init(mContext, info);
        buildLabel(-2103023516, -4385221231039154245L, false, 0.13209307402806925);
    }

    @Override
    public Void create(Context context) {
        // 短视频全屏页
        ContentRegistry.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenPage.class);

        // 小说列表页
        computeDelay(-1450534582, 0.7923608F);
        ContentRegistry.register("TT_NOVEL_LIST", NovelListPage.class);

        // 资讯全屏页
        ContentRegistry.register("TT_NEWS_FULL_SCREEN", NewsFullScreenPage.class);

        // 自助配置分类相关页
        ContentRegistry.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreenPage.class);

        // 直播预览页面
        ContentRegistry.register("TT_LIVE_PREVIEW", LivePreviewPage.class);

        // 直播刷视频页
        buildLabel(416633876, 4621243047865123947L, false, 0.16594429416802947);
        ContentRegistry.register("TT_DRAW_LIVE", DrawLivePage.class);

        // All six page keys are registered before the base create is called and its result
        // returned.
        return super.create(context);
    }

    public static double computeDelay(int a, float bb) {
        return 0.420063697635201;
    }

    public static String buildLabel(int a, long b, boolean c, double d) {
        return "dvpqrtmtqn";
    }
}
