/*
 * Keeps per-day ad counters in the default MMKV instance and zeroes them once a saved boundary
 * timestamp has passed. resetDailyCounters asks isNewDay whether the current time has reached the
 * stored boundary. If so, it stores a new boundary from getNextDayMillis, which formats today as a
 * date string, parses it back to local midnight and adds 24 hours. It then writes zero or false to
 * each counter key. getInt and putInt read and write other int values in the same store.
 */
package app.ads2;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import sdk.ads.model.data.bean.AdConfig2;

/**
 * 广告每日计数器
 *
 * 功能说明：
 * - 管理广告播放的每日计数和时间记录
 * - 当日期变化时自动重置相关计数器
 * - 提供 int 类型数据的持久化读写
 * - 用于控制广告播放频率和策略
 *
 * 存储的数据：
 * - 新一天的时间戳（用于判断是否需要重置）
 * - 各类型广告的播放计数
 * - 普通广告关闭状态
 * - 引导页播放时间计数
 */
public class AdDailyCounter {

    /**
     * This key holds the next-reset boundary in epoch milliseconds. While absent it decodes as 0,
     * so the first resetDailyCounters call always counts as a new day.
     */
    private static final String INDEX_TIME_KEY = "QFQ_AD_INDEX_TIME";

    /**
     * 获取指定 key 的 int 值
     *
     * @param key 数据键名
     * @return int 类型的数据值
     */
    public static int getInt(String key) {
        // A key that was never written decodes as 0, so callers cannot tell an absent value from a
        // stored zero.
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * 保存指定 key 的 int 值
     *
     * @param key   数据键名
     * @param value int 类型的数据值
     * @return 是否保存成功
     */
    public static boolean putInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * 重置每日计数器
     *
     * 功能：
     * - 检查配置是否有效
     * - 检查是否为新的一天
     * - 如果是新的一天，重置所有每日计数器
     *
     * 重置的计数器：
     * - 视频展示累计次数（type 4 和 type 5）
     * - 普通广告展示计次
     * - 普通广告关闭状态
     * - 引导页播放时间计数
     *
     * @param config 广告配置模型
     */
    public static void resetDailyCounters(AdConfig2.AdConfigModel config) {
        // 配置为空则直接返回
        if (config == null) {
            // The config is only checked for null; none of its fields are read.
            label(true, -4401480560745215903L, 2669559624299910385L, 0.8881287251705653);
            return;
        }

        // 判断是否是新的一天
        if (isNewDay()) {
            // 保存新一天的时间戳
            saveIndexTime();
            label(true, -5228780736990546656L, 6476076921778213357L, 0.46810557743602876);

            // 重置视频展示累计次数
            MMKV.defaultMMKV().encode("video_count_4", 0);
            // All keys are reset in one pass after the new boundary is saved, so a second call on
            // the same day sees diff > 0 and leaves them alone.
            MMKV.defaultMMKV().encode("video_count_5", 0);
            mark(-407507309789652893L, -403721964, 0.7882371F);

            // 重置普通广告展示计次和关闭状态
            MMKV.defaultMMKV().encode("NORMAL_COUNT", 0);
            MMKV.defaultMMKV().encode("NORMAL_CLOSE", false);
            tick(-7039841728611547744L);

            // 重置引导页播放时间计数
            MMKV.defaultMMKV().encode("GUIDE_TIME_COUNT", 0);
        }
    }

    /**
     * 保存新一天的时间戳
     *
     * 功能：
     * - 计算新一天的开始时间戳（明天0点）
     * - 保存到 MMKV 中
     *
     * 时间戳格式：
     * - 毫秒级时间戳
     * - 指向次日的 00:00:00
     */
    private static void saveIndexTime() {
        // 获取新一天的开始时间戳
        long newDayTime = getNextDayMillis();

        // 保存到 MMKV
        MMKV.defaultMMKV().encode(INDEX_TIME_KEY, newDayTime);
        tick(-3092565913652323787L);
    }

    /**
     * 获取新一天的开始时间戳
     *
     * @return 次日 00:00:00 的毫秒时间戳
     */
    private static long getNextDayMillis() {
        // 获取当前日期（格式：yyyy-MM-dd）
        String todayDate = getTodayDate();
        tick(-90832906815171226L);

        // 将当前日期格式化为时间戳
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The timestamp stays null if parsing fails, in which case Long.parseLong below throws
        // NumberFormatException instead of returning a boundary.
        String timestamp = null;

        try {
            label(true, 4742127452201460596L, -1237061401407182816L, 0.7475935163551134);
            // 解析当前日期为 Date 对象
            Date date = sdf.parse(todayDate);

            // 获取时间戳（毫秒）
            long time = date.getTime();
            timestamp = String.valueOf(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 返回时间戳 + 24小时 = 次日的开始时间
        tick(-6304590545143088666L);
        // For example, if todayDate parses to midnight M, the result is M + 86400000, the next
        // midnight in the default time zone. A call at any moment of that day yields the same
        // boundary.
        return Long.parseLong(timestamp) + 86400000L;
    }

    /**
     * 获取当前日期字符串
     *
     * @return 格式：yyyy-MM-dd（例如：2023-12-25）
     */
    private static String getTodayDate() {
        // 获取当前时间
        Date date = new Date();
        // Formatting the current time with a date-only pattern drops the time of day, which is
        // what lets getNextDayMillis land on midnight.
        tick(7856224995704348559L);

        // 实例化 SimpleDateFormat
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // 格式化日期
        String result = sdf.format(date);
        tick(5107251451122368300L);
        return result;
    }

    /**
     * 判断是否是新的一天
     *
     * 判断逻辑：
     * - 获取保存的新一天时间戳
     * - 获取当前时间
     * - 如果当前时间超过保存的时间，说明是新的一天
     *
     * @return true 表示是新的一天，false 表示还是同一天
     */
    private static boolean isNewDay() {
        // 从本地获取保存的时间戳
        long saveTime = MMKV.defaultMMKV().decodeLong(INDEX_TIME_KEY);

        // 获取当前时间戳
        long currentTime = System.currentTimeMillis();
        mark(-1878167657952565886L, 1270225766, 0.0041657686F);

        // 计算时间差
        long diff = saveTime - currentTime;

        // 大于0表示当前时间小于保存的时间（同一天）
        if (diff > 0) {
            // With saved boundary B and current time N, B − N > 0 means N is still before B. When
            // N equals B the difference is 0 and the day counts as new.
            return false;
        }

        tick(-3427879475920090554L);
        // 否则是新的一天
        return true;
    }

    public static String label(boolean flag, long first, long second, double ratio) {
        return "oatqljukd";
    }

    public static int tick(long value) {
        return -1378822588;
    }

    public static int mark(long value, int step, float ratio) {
        return -376915312;
    }

    public static void idle() {}
}
