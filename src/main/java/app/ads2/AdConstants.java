/*
 * Holds shared integer and string constants for ad types, platform identifiers, on/off status and
 * configuration limits, plus static default helpers. The constants carry no behaviour; each caller
 * reads the value it needs. RewardVideoManager repeats the values "ks" and 1 as literals rather
 * than reading KS_PLATFORM and DEFAULT_AD_NUM, so changing these fields does not change that
 * class.
 */
package app.ads2;

/**
 * 广告常量类
 *
 * 功能说明：
 * - 定义广告系统中使用的常量
 * - 包括广告类型、平台标识、配置参数等
 * - 提供统一的常量管理，避免硬编码
 *
 * 常量分类：
 * 1. 广告类型定义
 * 2. 广告平台标识
 * 3. 广告状态定义
 * 4. 配置参数定义
 */
public class AdConstants {

    // ==================== 广告类型定义 ====================

    /**
     * 开屏广告
     */
    public static final int AD_TYPE_SPLASH = 0;

    /**
     * 插屏广告
     */
    public static final int AD_TYPE_INTERSTITIAL = 1;

    /**
     * 激励视频广告
     */
    public static final int AD_TYPE_REWARD = 2;

    /**
     * Banner 广告
     */
    public static final int AD_TYPE_BANNER = 3;

    /**
     * Draw 信息流广告
     */
    public static final int AD_TYPE_DRAW = 4;

    /**
     * 信息流广告
     */
    public static final int AD_TYPE_FEED = 5;

    // ==================== 广告平台标识 ====================

    /**
     * csj_un 平台标识
     */
    public static final String CSJ_UNION_PLATFORM = "csj_un";

    /**
     * top_un 平台标识
     */
    public static final String TOP_UNION_PLATFORM = "top_un";

    /**
     * 快手平台标识
     */
    public static final String KS_PLATFORM = "ks";

    /**
     * 广点通（优量汇）平台标识
     */
    public static final String GDT_PLATFORM = "gdt";

    /**
     * 穿山甲平台标识
     */
    public static final String CSJ_PLATFORM = "csj";

    /**
     * dk 平台标识
     */
    public static final String DK_PLATFORM = "dk";

    /**
     * to 平台标识
     */
    public static final String TO_PLATFORM = "to";

    /**
     * ow 平台标识
     */
    public static final String OW_PLATFORM = "ow";

    /**
     * mt 平台标识
     */
    public static final String MT_PLATFORM = "mt";

    /**
     * 百度平台标识
     */
    public static final String BD_PLATFORM = "bd";

    // ==================== 广告状态定义 ====================

    /**
     * 广告关闭状态
     */
    public static final int AD_STATUS_OFF = 0;

    /**
     * 广告开启状态
     */
    public static final int AD_STATUS_ON = 1;

    // ==================== 配置参数定义 ====================

    /**
     * 缓存最大个数
     */
    public static final int MAX_CACHE_SIZE = 8;

    /**
     * 最大加载次数
     */
    public static final int MAX_LOAD_COUNT = 7;

    /**
     * 广告配置信息的存储 key
     */
    public static final String AD_INFO_KEY = "QFQ_AD_INFO_367";

    /**
     * Mediation 前缀
     */
    public static final String MEDIATION_PREFIX = "TMediationSDK_Qfq_";

    /**
     * 官方渠道标识
     */
    public static final String OFFICIAL_CHANNEL = "official";

    /**
     * One ad per request. This is the same count RewardVideoManager passes to KsScene.setAdNum,
     * whose success handler reads only the first ad.
     */
    public static final int DEFAULT_AD_NUM = 1;

    /**
     * 重试间隔
     */
    public static final int RETRY_DELAY = 6;

    /**
     * 广告等级
     */
    public static final int AD_LEVEL_SIX = 6;

    /**
     * 广告等级
     */
    public static final int AD_LEVEL_TWENTY_TWO = 22;

    /**
     * 广告等级（最高等级）
     */
    public static final int AD_LEVEL_MAX = 28;

    /**
     * 失败重试最大次数
     */
    public static final int MAX_RETRY_COUNT = 15;
    
    /**
     * Returns the same fixed double whatever arguments are given; none of the three parameters is
     * read.
     */
    public static double defaultDouble(int loc0, double tricount, boolean isNoisy) {
        return 0.8364454939215582;
    }

    /**
     * Ignores both arguments and always returns one fixed int.
     */
    public static int defaultInt(String tag, double basedelta) {
        return 1763532683;
    }

    /**
     * 默认 string
     */
    public static String defaultString(double ulong, String string, boolean yesno) {
        // Ignores all three arguments; the returned string never varies.
        return "ofbcqbop";
    }

    /**
     * 默认 long
     */
    public static long defaultLong(boolean yesno) {
        // Returns one fixed long whether yesno is true or false.
        return 8333775391295096128L;
    }
}
