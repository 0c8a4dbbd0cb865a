package ads.loader;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.download.service.ApkDownloadService;
import sdk.ads.model.data.bean.AdConfig;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.PackageDownload;

import ad.sdk.AdSdkManager;

import ads.AdUtils;

/**
 * 下载引导管理器（单例模式）
 * 功能：管理下载引导的触发逻辑，检查引导条件并延时触发引导
 */
public class DownloadGuideManager {
    // 单例实例（volatile 保证多线程可见性）
    private volatile static DownloadGuideManager instance;
    // 原子标记
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    // 在构造线程上创建的 Handler
    private Handler handler;

    // 构造方法
    public DownloadGuideManager() {
        handler = new Handler();
    }

    /**
     * 获取单例实例（双重检查锁定）
     */
    public static DownloadGuideManager getInstance() {
        if (instance == null) {
            synchronized (DownloadGuideManager.class) {
                if (instance == null) {
                    instance = new DownloadGuideManager();
                }
            }
        }
        return instance;
    }

    /**
     * 检查APK文件是否已下载并校验有效
     * @param context 上下文对象
     * @param packageName APK包名
     * @return true-文件校验通过，false-文件不存在或校验失败
     */
    private boolean apkFileExists(Context context, String packageName) {
        // 拼接APK文件路径（Downloads目录下的package.apk）
        String localPath = new File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                packageName + ".apk"
        ).getAbsolutePath();

        // 校验文件
        return AdUtils.isApkFileValid(localPath);
    }

    /**
     * 获取可用的引导配置（核心逻辑）
     * @param context 上下文对象
     * @param requireNotDownloaded 是否要求APK未下载：
     *        true-需要存在未下载的APK配置，false-需要存在已下载的APK配置
     * @return 符合条件的引导配置，null-无可用配置
     */
    private AdConfig.GuideInfo getGuideInfo(Context context, boolean requireNotDownloaded) {
        // 获取广告配置中的下载引导配置
        AdConfig.Download downloadConfig = AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload();

        // 无配置或列表为空，直接返回null
        if (downloadConfig == null || downloadConfig.getList() == null || downloadConfig.getList().size() == 0) {
            return null;
        }

        // 遍历配置列表，匹配条件
        for (AdConfig.GuideInfo guideInfo : downloadConfig.getList()) {
            // 跳过包名为空的无效配置
            if (TextUtils.isEmpty(guideInfo.getPackageName())) {
                continue;
            }

            // 1. 检查应用未安装
            if (!AdUtils.isPackageInstalled(context, guideInfo.getPackageName())) {
                // 2. 根据条件检查APK文件状态
                if (requireNotDownloaded) {
                    // 条件：APK未下载（文件不存在或校验失败）
                    if (!apkFileExists(context, guideInfo.getPackageName())) {
                        return guideInfo;
                    }
                } else {
                    // 条件：APK已下载（文件校验通过）
                    if (apkFileExists(context, guideInfo.getPackageName())) {
                        return guideInfo;
                    }
                }
            }
        }

        // 无符合条件的配置，返回null
        return null;
    }

    /**
     * 触发下载引导（启动APK下载）
     * @param context 上下文对象
     */
    private void showGuide(Context context) {
        // 检查引导是否启用
        if (isGuideEnabled()) {
            // 查找第一条符合条件的引导配置（未安装且未下载APK）
            AdConfig.GuideInfo guideInfo = getGuideInfo(context, true);

            // 配置有效性检查（下载地址和包名不能为空）
            if (guideInfo != null &&
                    !TextUtils.isEmpty(guideInfo.getUrl())&&
                    !TextUtils.isEmpty(guideInfo.getPackageName())
            ) {

                // 构建下载配置对象
                PackageDownload download = new PackageDownload(
                        guideInfo.getUrl(),    // 下载地址
                        guideInfo.getPackageName(),             // 应用包名
                        guideInfo.getUrl(),
                        null,
                        0,
                        1
                );

                // 启动下载服务
                ApkDownloadService.startDownloadService(
                        context.getApplicationContext(),
                        download
                );
            }
        }
    }

    /**
     * 对指定实例触发下载引导
     * @param manager 引导管理器实例
     * @param context 上下文对象
     */
    public static void triggerGuide(DownloadGuideManager manager, Context context) {
        manager.showGuide(context);
    }

    /**
     * 检查时间间隔是否超过配置的timeout
     * @param timeout 超时时间（秒）
     * @return true-间隔超过timeout，false-未超过
     */
    private static boolean isExceedTimeoutInterval(int timeout) {
        // 从MMKV读取上次触发时间
        long lastShowTime =
                MMKV.defaultMMKV().decodeLong("GUIDE_INTERVAL_TIMEOUT");
        // 当前时间（毫秒）
        long now = System.currentTimeMillis();
        // 计算是否超过超时时间（timeout为秒，转为毫秒）
        return now > lastShowTime + timeout * 1000;
    }

    /**
     * 检查是否可以显示引导（核心条件判断）
     * @return true-可以显示，false-不可以显示
     */
    private boolean canShowGuide() {
        // 条件1：引导未启用则不显示
        if (!isGuideEnabled()) {
            return false;
        }

        // 获取下载引导配置（包含次数限制、间隔时间）
        AdConfig.Download download = AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload();

        // 条件2：距上次触发已超过间隔时间
        if (isExceedTimeoutInterval(download.getInterval())) {
            // 条件3：弹框次数未达到上限
            int currentIndex = MMKV.defaultMMKV().decodeInt("GUIDE_TIME_COUNT");
            String message = "currentIndex：" + currentIndex;
            if (currentIndex < download.getEjectCount()) {
                return true;
            }
        }

        // 任意条件不满足则不显示
        return false;
    }

    /**
     * 检查引导是否启用（总开关判断）
     * @return true-启用，false-禁用
     */
    private boolean isGuideEnabled() {
        // 1. 广告配置为空，禁用
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return false;
        }

        // 2. 模板配置为空（无下载引导模板），禁用
        if (AdSdkManager.getInstance().getAdConfig().getTemplate() == null) {
            return false;
        }

        // 3. 下载引导配置为空，禁用
        if (AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload() == null) {
            return false;
        }

        // 4. 广告总开关关闭（AdTurn<=0），禁用
        if (AdSdkManager.getInstance().getAdConfig().getAdTurn() <= 0) {
            return false;
        }

        // 5. 返回下载引导开关状态
        return AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload().isOnoff();
    }

    /**
     * 调度下载引导（主入口方法）
     * @param context 上下文对象
     */
    public void scheduleGuide(Context context) {
        Thread thread=new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    // 延迟10秒后触发引导
                    Thread.sleep(10*1000);
                    DownloadGuideManager.triggerGuide(DownloadGuideManager.this,context);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

}
