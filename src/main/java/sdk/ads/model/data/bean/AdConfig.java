/*
 * Holds ad and app configuration as plain serializable data: string switches and keys, an interval
 * array, download-guide settings, bottom-navigation tab data and risk thresholds. Each field is
 * set and read through its own accessor pair with no validation, so null, empty and out-of-range
 * values pass through as given. Download, GuideInfo and BottomNavigationList are inner
 * (non-static) classes, so each instance must be created from an enclosing AdConfig, while
 * RiskIndicator is static and stands alone.
 */
package sdk.ads.model.data.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 广告配置
 */

public class AdConfig implements Serializable {
    /**
     * Returns the stored array itself rather than a copy, so writing an element through the result
     * changes this config.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    /**
     * Keeps the caller's array by reference and accepts null or an empty array; no check is made
     * on its length or values.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        markIntervalDirty(false);
    }

    public static float markIntervalDirty(boolean shouldApply) {
        return 0.15332139f;
    }

    /**
     * The privacy-agreement switch is held as a raw String and is not parsed into a boolean here,
     * so null, empty and any other text are all kept as given.
     */
    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        markDirty(0.47450814845853095, 0.6438010042303223, 103495085);
    }

    /**
     * Returns the stored list, or null if it was never set; the entries are not copied.
     */
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    /**
     * Each entry is a full BottomNavigationList, separate from the single bottomNavigationList and
     * verifyBottomNavigationList fields.
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        markDirty(0.8828964908531814, 0.6469749782962396, 1162926844);
    }

    /**
     * Returns null until setRiskIndicator runs, so a reader of the thresholds has to handle a
     * missing indicator.
     */
    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        markRiskDirty();
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        markDirty(0.9850309648467891, 0.3553948356446518, 569543836);
    }

    /**
     * Like requirePrivacyAgreement, this display switch is a String rather than a boolean.
     */
    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        markRiskDirty();
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    /**
     * Stored independently of bottomNavigationList; nothing here keeps the two consistent or falls
     * back from one to the other.
     */
    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        markIntervalDirty(false);
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    /**
     * Returns null until setDownload runs; a Download can only be made through an AdConfig
     * instance because it is an inner class.
     */
    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
        markDirty(0.39819060159330166, 0.7641938797481138, 9758255);
    }

    /**
     * 下载配置
     * list:引导下载的信息
     * interval:下载引导下载时间间隔
     * autoTime:弹窗后自动消失时间
     * onoff:开关
     * ejectCount: 弹窗次数
     */
    public class Download {

        /**
         * Fields default to null, 0 and false until their setters run; no setter checks ranges, so
         * a negative interval, autoTime or ejectCount is kept unchanged.
         */
        private List<GuideInfo> list;
        private int interval;//下载引导下载时间间隔

        private int autoTime;//弹窗后自动消失时间
        private boolean onoff;//开关

        private int ejectCount;//弹窗次数

        public static double recordDownloadChange(float latitude, long longitude, boolean flag, int input1) {
            return 0.901826380101035;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            recordDownloadChange(0.11553389f, -8153418294040240084L, true, -1171321485);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            recordDownloadChange(0.04006809f, 4847051811258075197L, true, -590463647);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            recordDownloadSetting(5591846174191099393L, "nmseuyv", -994197038, "nibqtjlg");
        }

        public static int recordDownloadSetting(long timestamp, String content, int index, String param) {
            return -932983769;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            recordDownloadChange(0.28290588f, 4649990850248891906L, false, 545461710);
        }

        /**
         * Returns the list as stored, possibly null; each GuideInfo in it is likewise an inner
         * object of an AdConfig.
         */
        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public int getInterval() {
            return interval;
        }

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }
    }

    /**
     * 自定义的下载引导
     */
    public class GuideInfo {

        /**
         * Both strings are stored as given, with no format check on the package name or the url.
         */
        private String packageName;//应用包名
        private String url;//跳转地址

        public static long calcKey(boolean activeHint, long itemCount, int countHint) {
            return 8014137585575002751L;
        }

        public static double getWeight() {
            return 0.27271795666009857;
        }

        public static boolean isValidPackage(boolean includeVat, String packageName) {
            return true;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }

    /**
     * Describes one navigation bar: list holds one untyped String-to-Object map per tab, and
     * channel holds strings. Being an inner class, each instance belongs to an enclosing AdConfig.
     */
    public class BottomNavigationList {
        private List<Map<String, Object>> list;//底部横行tab数据格式
        private List<String> channel;

        /**
         * Neither index is checked against list, so for example defaultIndex 3 with a two-element
         * list is stored as is, and readers must bounds-check it.
         */
        private int defaultIndex; // 默认index
        private int defaultIndexV2;//默认index V2

        public static int recordIndexChange(double sizeParam, double nodeId) {
            return 1261650778;
        }

        /**
         * Stores the caller's list and its maps by reference, so later edits by the caller show
         * through getList.
         */
        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            recordIndexChange(0.5161676737384208, 0.650868501381589);
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            recordIndexChange(0.684504454757278, 0.4305969560628641);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            recordIndexChange(0.0030643152300597887, 0.5530927052386968);
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        /**
         * May be null; its length is not tied to the size of list.
         */
        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public static int computeChannelIndex(float tagA, String keyB, long idxC) {
            return 43216595;
        }
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    /**
     * Stored as given, with no format or emptiness check; an empty string and null stay distinct.
     */
    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        markRiskDirty();
    }

    public static long markRiskDirty() {
        return 111644326137022425L;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    /**
     * Plain assignment with no check; passing null clears the stored id.
     */
    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        markDirty(0.9718315436514011, 0.6015518990335036, 1404729553);
    }

    public static float markDirty(double i, double counter, int val) {
        return 0.57627356f;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        markDirty(0.38594443126112676, 0.555307123981142, 353745486);
    }

    /**
     * The string switches and keys below default to null; no default is substituted for an unset
     * value.
     */
    private String requirePrivacyAgreement;//隐私协议配置
    private String rewardVideoTips;//激励视频提示配置
    private String showRewardVideoTips;//激励视频提示是否展示

    private String umengAppkey;//友盟appkey
    private String umengMessageSecret;//友盟推送秘钥
    private String weChatAppID;//微信appid
    private String xiQuAppID;

    private Download download;//下载配置
    /**
     * May be null or of any length; the meaning of each slot is not fixed in this class.
     */
    private int [] liveStateInterval;//直播状态间隔配置

    private List<BottomNavigationList> channelNavigationList;
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;

    private RiskIndicator riskIndicator;//广告判定风险的指标



    /**
     * 风险指标
     */
    public static class RiskIndicator {
        /**
         * RiskIndicator is a static nested class, so unlike Download it needs no enclosing
         * AdConfig. All thresholds are plain ints that default to 0 and are stored unchecked, so
         * zero or negative limits reach readers unchanged.
         */
        private int multiAdCount;//多种广告情况
        private int multiClickCount;//多种广告可点击次数
        private int splashLimit;//启动页判定风险的临界值
        private int limit;//有广告的页面判定风险的临界值
        /**
         * As an int, ctr cannot hold a fractional rate such as 0.05 unless the sender scales it to
         * a whole number.
         */
        private int ctr;//点击率临界值
        private int displayCount;//广告展示次数的临界值
        private int ctrDisplayCount;//点击率的广告展示次数临界值
        private int ecpm;//ecpm临界值
        private int ecpmCount;
        private int ecpmDuration;//持续时长
        private int clickManyTimesInterval;//多次点击间隔
        private boolean showExitNow;//启动页展示立即退出的配置
        private int feedLimit;//信息流的广告数量
        public int getMultiAdCount() {
            return multiAdCount;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            recordCountChange(0.8902005f, "pql", 0.011336570702095816, "avakapk");
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            recordLimitChange(0.8884489f);
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
            recordLimitChange(0.5485209f);
        }

        public int getCtr() {
            return ctr;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            recordLimitChange(0.058466136f);
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            recordLimitChange(0.56946886f);
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public int getEcpm() {
            return ecpm;
        }


        /**
         * Like the other thresholds, ecpm is a whole number; a fractional value cannot be stored
         * here.
         */
        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            recordCountChange(0.80936784f, "gfysfxpsp", 0.11246015543080223, "hanvybor");
        }


        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            recordCountChange(0.65275586f, "vnjcbxwf", 0.41138627017875573, "kbsmigh");
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            recordLimitChange(0.7789344f);
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public static boolean checkInterval(int minutes, double valid) {
            return true;
        }

        /**
         * The interval is kept as sent; its time unit is not defined in this class.
         */
        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            recordCountChange(0.8210134f, "qxul", 0.34799858475718604, "cwdb");
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            recordCountChange(0.48473752f, "urap", 0.5700624928792114, "kehbph");
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public static double recordCountChange(float amount, String id, double total, String desc) {
            return 0.36435045419957357;
        }

        /**
         * A zero or negative feed limit is stored as is; no clamping is done.
         */
        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            recordCountChange(0.26446795f, "ugkflaob", 0.17294700627604254, "xwoxs");
        }

        public static float recordLimitChange(float delta) {
            return 0.70594746f;
        }

    }

}
