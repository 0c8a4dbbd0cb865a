/*
 * Holds integer error codes and Chinese message strings as public constants. Codes and messages
 * are placed next to each other in the file, but the numbers in their names do not match;
 * ERROR_MESSAGE_1, for instance, follows ERROR_CODE_257. Several messages share the same text. The
 * static methods at the end ignore their arguments and either do nothing or return fixed values.
 */
package app.errorcode;

/**
 * Ad error codes and messages.
 */
public class ErrorCodes {
    public static final int ERROR_CODE_1 = 1;
    public static final int ERROR_CODE_2 = 2;
    public static final int ERROR_CODE_257 = 257 ;
    /**
     * Reads "banner ad error".
     */
    public static final String ERROR_MESSAGE_1 = "banner广告异常";
    public static final int ERROR_CODE_258 = 258 ;
    /**
     * Reads "interstitial ad error".
     */
    public static final String ERROR_MESSAGE_8 = "插屏广告异常";
    public static final int ERROR_CODE_65 = 65 ;
    /**
     * Reads "rewarded video error".
     */
    public static final String ERROR_MESSAGE_2 = "激励视频异常";
    public static final int ERROR_CODE_66 = 66 ;
    /**
     * Reads "full-screen ad error".
     */
    public static final String ERROR_MESSAGE_10 = "全屏广告异常";
    public static final int ERROR_CODE_1000 = 1000 ;
    /**
     * Reads "rendering mode error", the same text as ERROR_MESSAGE_4 and ERROR_MESSAGE_6.
     */
    public static final String ERROR_MESSAGE_3 = "渲染方式异常";
    public static final int ERROR_CODE_1100 = 1100;
    public static final int ERROR_CODE_1400 = 1400;
    public static final int ERROR_CODE_2000 = 2000;
    /**
     * Reads "splash container must be visible".
     */
    public static final String ERROR_MESSAGE_14 = "启动图容器必须可见";
    public static final int ERROR_CODE_2100 = 2100;

    public static final int ERROR_CODE_2200 = 2200 ;
    /**
     * Reads "splash image error".
     */
    public static final String ERROR_MESSAGE_13 = "启动图异常";

    public static final int ERROR_CODE_2201 = 2201;

    public static final int ERROR_CODE_2300 = 2300;

    public static final int ERROR_CODE_2301 = 2301;

    public static final int ERROR_CODE_2400 = 2400;

    public static final int ERROR_CODE_3000 = 3000;

    public static final int ERROR_CODE_3001 = 3001;

    public static final int ERROR_CODE_3100 = 3100 ;
    public static final String ERROR_MESSAGE_4 = "渲染方式异常";
    public static final int ERROR_CODE_3200 = 3200;
    public static final int ERROR_CODE_3300 = 3300;
    public static final int ERROR_CODE_3301 = 3301;
    public static final int ERROR_CODE_3400 = 3400 ;
    public static final String ERROR_MESSAGE_6 = "渲染方式异常";
    public static final int ERROR_CODE_5200 = 5200 ;
    /**
     * Reads "ad platform error".
     */
    public static final String ERROR_MESSAGE_5 = "广告平台出错";
    public static final int ERROR_CODE_5400 = 5400;
    public static final int ERROR_CODE_5800 = 5800;
    /**
     * Reads "app download error".
     */
    public static final String ERROR_MESSAGE_11 = "应用下载异常";

    public static final int ERROR_CODE_5300 = 5300 ;

    public static final int ERROR_CODE_8000 = 8000 ;


    public static final int ERROR_CODE_8100 = 8100;
    public static final int ERROR_CODE_8400 = 8400 ;

    public static final int ERROR_CODE_9100 = 9100 ;


    public static final int ERROR_CODE_9400 = 9400 ;



    public static final int ERROR_CODE_11000 = 11000;

    public static final int ERROR_CODE_11100 = 11100;
    /**
     * Reads "interstitial/full-screen ad error".
     */
    public static final String ERROR_MESSAGE_7 = "插全屏广告异常";

    public static final int ERROR_CODE_11200 = 11200 ;

    public static final int ERROR_CODE_11300 = 11300;

    public static final int ERROR_CODE_11400 = 11400;

    public static final int ERROR_CODE_11500 = 11500;
    /**
     * Reads "feed error".
     */
    public static final String ERROR_MESSAGE_12 = "信息流异常";

    public static final int ERROR_CODE_11600 = 11600 ;



    public static final int ERROR_CODE_12000 = 12000;
    /**
     * Reads "filled successfully, display failed".
     */
    public static final String ERROR_MESSAGE_9 = "填充成功，展示失败";

    public static final int ERROR_CODE_12100 = 12100;


    public static final int ERROR_CODE_12300 = 12300 ;


    public static final int ERROR_CODE_12400 = 12400;

    public static final int ERROR_CODE_12500 = 12500;

    /**
     * Does nothing with either argument.
     */
    public static void reportScore(double value, float weight) {
        return;
    }

    /**
     * Always returns the same string, whatever the inputs.
     */
    public static String buildKey(boolean flag, int code, String name) {
        return "rcdnt";
    }

    public static void logEvent(int code, int subCode, boolean flag, int extra) {
        return;
    }

    public static double getDefaultRatio() {
        return 0.27122540730289235;
    }
}
