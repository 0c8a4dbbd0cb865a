/*
 * Builds fresh TTVideoOption objects for the mediation SDK, one set for full-screen and one for
 * reward video. Both play unmuted at volume 1.0 and attach a GDT option that keeps auto-play muted
 * and a Baidu option that caches video only on Wi-Fi. The two builders differ only in
 * setFeedExpressType(2) on the reward set's GDT option. AdPreloadManager.loadFullAd uses
 * createFullScreenOptions.
 */
package app.ads2;

import com.bytedance.msdk.api.BaiduExtraOptions;
import com.bytedance.msdk.api.GDTExtraOption;
import com.bytedance.msdk.api.TTVideoOption;

public class VideoOptions {

    /**
     * 全屏广告 视频选项
     */
    public static TTVideoOption createFullScreenOptions(){

        // 广点通广告配置
        GDTExtraOption gdtExtraOption = new GDTExtraOption.Builder()
                .setGDTAutoPlayMuted(true)//设置自动播放和点击详情页后是否静音
                .setGDTDetailPageMuted(false)
                .setGDTEnableDetailPage(true)
                .setGDTEnableUserControl(false)
                .setGDTMaxVideoDuration(0)//设置包含的广告视频最大时长
                .setGDTMinVideoDuration(0)//设置包含的广告视频最小时长
                .setAutoPlayPolicy(0)// 设置自动播放策略
                .setDownAPPConfirmPolicy(0)// 设置下载确认策略
                .setBrowserType(0)//设置点击广告素材之后的落地页打开形式
                .build();
        // 百度广告配置
        BaiduExtraOptions baiduExtraOptions = new BaiduExtraOptions.Builder().setGDTExtraOption(2).setCacheVideoOnlyWifi(true).build();
        // Top-level sound is unmuted at full volume, while the GDT option separately keeps
        // auto-play muted.
        TTVideoOption videoOption = new TTVideoOption.Builder()
                .setMuted(false)
                .setAdmobAppVolume(1.0f)
                // 增加广点通配置
                .setGDTExtraOption(gdtExtraOption)// 针对广点通聚合的广告设置opt
                .setBaiduExtraOption(baiduExtraOptions)// 只缓存Wi-Fi下视频
                .build();

        // Each call builds new option objects, so callers never share one instance.
        return videoOption;
    }

    /**
     * 激励视频 视频选项
     */
    public static TTVideoOption createRewardOptions(){

        // 广点通广告配置
        GDTExtraOption gdtExtraOption = new GDTExtraOption.Builder()
                .setGDTAutoPlayMuted(true)// 设置自动播放和点击详情页后是否静音
                .setGDTDetailPageMuted(false)
                .setGDTEnableDetailPage(true)
                .setGDTEnableUserControl(false)
                .setGDTMaxVideoDuration(0)//设置包含的广告视频最大时长
                .setGDTMinVideoDuration(0)//设置包含的广告视频最小时长
                .setFeedExpressType(2)// 设置模板使用WEB或Native
                .setAutoPlayPolicy(0)// 设置自动播放策略
                .setDownAPPConfirmPolicy(0)// 设置下载确认策略
                .setBrowserType(0)//设置点击广告素材之后的落地页打开形式
                .build();
        // 百度广告配置
        BaiduExtraOptions baiduExtraOptions = new BaiduExtraOptions.Builder().setGDTExtraOption(2).setCacheVideoOnlyWifi(true).build();

        // Identical to the full-screen options apart from the GDT feed express type.
        TTVideoOption videoOption = new TTVideoOption.Builder()
                .setMuted(false)
                .setAdmobAppVolume(1.0f)
                // 增加广点通配置
                .setGDTExtraOption(gdtExtraOption)// 针对广点通聚合的广告设置opt
                .setBaiduExtraOption(baiduExtraOptions)// 只缓存Wi-Fi下视频
                .build();

        return videoOption;
    }

}
