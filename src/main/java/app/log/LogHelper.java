/*
 * Static logging helpers that take a LogEnvironment on every call, though most of them ignore it.
 * Only the two error methods reach android.util.Log; the debug, verbose, info and warning bodies
 * are empty, so those messages are dropped. The other methods report environment facts.
 * getUserAgent and getPackageKey read the given environment, getDeviceModel and getTimestamp read
 * Build or the clock, isDebugMode asks EnvironmentHolder, and the rest return fixed values.
 */
package app.log;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.env.EnvironmentHolder;

/**
 * 日志Helper
 * 提供日志打印方法与环境信息，只有错误级别会输出
 */
public final class LogHelper {

    // ==================== 公共方法 ====================

    /**
     * 调试（不输出）
     *
     * @param env  日志环境
     * @param tag  日志TAG
     * @param text 日志文本
     */
    public static void logDebug(LogEnvironment env, String tag, String text) {
    }

    /**
     * 详细（不输出）
     *
     * @param env   日志环境
     * @param tag   日志TAG
     * @param text  日志文本
     * @param error 错误对象
     */
    public static void logVerbose(LogEnvironment env, String tag, String text, Throwable error) {
    }

    /**
     * 信息（不输出）
     *
     * @param env  日志环境
     * @param tag  日志TAG
     * @param text 日志文本
     */
    public static void logInfo(LogEnvironment env, String tag, String text) {
    }

    /**
     * 警告（不输出）
     *
     * @param env   日志环境
     * @param tag   日志TAG
     * @param text  日志文本
     * @param error 错误对象
     */
    public static void logWarning(LogEnvironment env, String tag, String text, Throwable error) {
    }

    /**
     * 错误
     *
     * @param env   日志环境
     * @param tag   日志TAG
     * @param text  日志文本
     * @param error 错误对象
     */
    public static void logError(LogEnvironment env, String tag, String text, Throwable error) {
        // The throwable is passed through so Log.e prints its stack trace. There is no level or
        // debug-mode check, so errors are written in every build.
        Log.e(tag, text, error);
    }

    /**
     * 错误消息
     *
     * @param env  日志环境
     * @param tag  日志TAG
     * @param text 日志文本
     */
    public static void logErrorMessage(LogEnvironment env, String tag, String text) {
        Log.e(tag, text);
    }

    /**
     * 判断是否为调试模式
     *
     * @param env 日志环境
     * @return 是否为调试模式
     */
    public static boolean isDebugMode(LogEnvironment env) {
        // The env argument is not consulted; the answer comes from the EnvironmentHolder
        // singleton's isEnabled flag.
        return EnvironmentHolder.getInstance().isEnabled();
    }

    /**
     * 获取用户 Agent
     * 格式: android/Build.MANUFACTURER/env.getManufacturer()/系统版本
     *
     * @param env 日志环境
     * @return User Agent
     */
    public static String getUserAgent(LogEnvironment env) {
        // Example: with Build.MANUFACTURER "M", env manufacturer "X" and release "13", the result
        // is "android/M/X/13". String concatenation turns a null env manufacturer into the text
        // "null".
        return "android/" + Build.MANUFACTURER + "/" + env.getManufacturer() + "/" + Build.VERSION.RELEASE;
    }

    /**
     * 获取去除点后的应用密钥，为空时返回空串
     *
     * @param env 日志环境
     * @return 包名键
     */
    public static String getPackageKey(LogEnvironment env) {
        String key = env.getAppKey();
        // Every dot is removed, not just the first, so an app key "a.b.c" gives "abc". A null key
        // yields the empty string instead of throwing.
        return key != null ? key.replace(".", "") : "";
    }

    /**
     * 获取应用版本号
     *
     * @return 固定为空串
     */
    public static String getAppVersion(LogEnvironment env) {
        return "";
    }

    /**
     * 获取会话ID
     *
     * @return 固定为空串
     */
    public static String getSessionId(LogEnvironment env) {
        return "";
    }

    /**
     * 获取渠道号
     *
     * @return 固定为空串
     */
    public static String getChannel(LogEnvironment env) {
        return "";
    }

    /**
     * 获取系统名称
     *
     * @return 固定为 "UNKNOWN"
     */
    public static String getOsName(LogEnvironment env) {
        return "UNKNOWN";
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String getDeviceModel(LogEnvironment env) {
        // Read from Build, not from env.getDeviceModel().
        return Build.MODEL;
    }

    /**
     * 获取时间戳
     *
     * @return 时间戳
     */
    public static long getTimestamp(LogEnvironment env) {
        // Uses the system clock; env.getTimestamp() is not called.
        return System.currentTimeMillis();
    }

    /**
     * 判断是否记录日志
     *
     * @return 固定为 true
     */
    public static boolean isLoggable(LogEnvironment env) {
        return true;
    }

    /**
     * 判断是否使用离线模式
     *
     * @return 固定为 false
     */
    public static boolean isOffline(LogEnvironment env) {
        return false;
    }

    /**
     * 获取额外信息
     *
     * @return 空的额外信息
     */
    public static Map getExtras(LogEnvironment env) {
        // A new raw HashMap is created on each call, so a caller that adds entries does not affect
        // later results.
        return new HashMap();
    }

    /**
     * 判断日志服务是否可用
     *
     * @return 固定为 true
     */
    public static boolean isEnabled(LogEnvironment env) {
        return true;
    }

    /**
     * 调试（不输出）
     */
    public static void logDebug(LogEnvironment env, String tag, String text, Throwable error) {
    }

    /**
     * 信息（不输出）
     */
    public static void logInfo(LogEnvironment env, String tag, String text, Throwable error) {
    }

    /**
     * 警告（不输出）
     */
    public static void logWarn(LogEnvironment env, String tag, String text) {
    }

    /**
     * 获取包名：EnvironmentHolder 中应用的包名，未初始化时为空串
     */
    public static String getPackageName(LogEnvironment env) {
        Context context = EnvironmentHolder.getInstance().getContext();
        return context != null ? context.getPackageName() : "";
    }

    /**
     * 获取应用密钥：即包名
     */
    public static String getAppKey(LogEnvironment env) {
        return getPackageName(env);
    }

    /**
     * 获取系统版本
     */
    public static String getOsVersion(LogEnvironment env) {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取手机厂商
     */
    public static String getManufacturer(LogEnvironment env) {
        return Build.MANUFACTURER;
    }

    /**
     * 判断是否为调试构建：应用带 debuggable 标记
     */
    public static boolean isDebugBuild(LogEnvironment env) {
        Context context = EnvironmentHolder.getInstance().getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 判断是否为正式构建
     */
    public static boolean isReleaseBuild(LogEnvironment env) {
        return !isDebugBuild(env);
    }

    /**
     * 判断是否为测试模式
     *
     * @return 固定为 false
     */
    public static boolean isTestMode(LogEnvironment env) {
        return false;
    }

    /**
     * 获取地区：系统语言环境的国家码
     */
    public static String getRegion(LogEnvironment env) {
        return Locale.getDefault().getCountry();
    }
}
