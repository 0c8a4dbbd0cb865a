package app.log;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 日志环境接口
 * 定义日志 Helper 所需的环境配置属性
 */
public interface LogEnvironment {

    /**
     * 获取应用密钥
     *
     * @return 应用密钥
     */
    @NonNull
    String getAppKey();

    /**
     * 获取 SDK 版本
     *
     * @return SDK 版本
     */
    @NonNull
    String getSdkVersion();

    /**
     * 获取应用版本
     *
     * @return 应用版本
     */
    String getAppVersion();

    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    String getUserId();

    /**
     * 获取包名
     *
     * @return 包名
     */
    @NonNull
    String getPackageName();

    /**
     * 获取渠道号
     *
     * @return 渠道号
     */
    String getChannel();

    /**
     * 判断是否为测试模式
     *
     * @return 是否为测试模式
     */
    boolean isTestMode();

    /**
     * 判断是否为调试构建
     *
     * @return 是否为调试构建
     */
    boolean isDebugBuild();

    /**
     * 判断是否为正式构建
     *
     * @return 是否为正式构建
     */
    boolean isReleaseBuild();

    /**
     * 获取地区
     *
     * @return 地区
     */
    String getRegion();

    /**
     * 获取设备型号
     *
     * @return 设备型号
     */
    String getDeviceModel();

    /**
     * 获取厂商
     *
     * @return 厂商
     */
    String getManufacturer();

    /**
     * 获取操作系统版本
     *
     * @return 操作系统版本
     */
    String getOsVersion();

    /**
     * 获取时间戳
     *
     * @return 时间戳
     */
    long getTimestamp();

    /**
     * 获取调试模式
     *
     * @return 调试模式
     */
    boolean isEnabled();

    /**
     * 获取额外信息
     *
     * @return 额外信息
     */
    Map<String, String> getExtras();

    //region log

    /**
     * 调试
     *
     * @param tag  日志TAG
     * @param text 日志文本
     */
    void logDebug(String tag, String text);

    /**
     * 详细
     *
     * @param tag  日志TAG
     * @param text 日志文本
     */
    void logVerbose(String tag, String text);

    /**
     * 信息
     *
     * @param tag  日志TAG
     * @param text 日志文本
     */
    void logInfo(String tag, String text);

    /**
     * 信息
     *
     * @param tag   日志TAG
     * @param text  日志文本
     * @param error 错误对象
     */
    void logInfo(String tag, String text, Throwable error);

    /**
     * 调试
     *
     * @param tag   日志TAG
     * @param text  日志文本
     * @param error 错误对象
     */
    void logDebug(String tag, String text, Throwable error);

    /**
     * 错误
     *
     * @param tag   日志TAG
     * @param text  日志文本
     * @param error 错误对象
     */
    void logError(String tag, String text, Throwable error);

    //endregion
}
