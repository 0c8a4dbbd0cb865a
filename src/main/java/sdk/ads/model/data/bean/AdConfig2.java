/*
 * Holds an ad configuration as plain beans. AdConfig2 wraps one AdConfigModel, which points to
 * lists of PlatformBean, PositionBean and PriorityBean entries, two UnitedEnable flag sets, a
 * dimension map and an AdConfig template; each PositionBean in turn owns an Originalities record
 * and its own PriorityBean. Setters store values exactly as given, with no validation, copying or
 * cross-field checks. Many setters also call a static helper of their class, but each helper
 * ignores its arguments and returns a fixed value that the setter discards, so setting one field
 * never changes another. Every nested type except PlatformBean is an inner class, so creating one
 * needs an enclosing AdConfig2 instance.
 */
package sdk.ads.model.data.bean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * AdConfig class
 *
 */

public class AdConfig2 extends BaseResponse {
    /**
     * Root of the configuration tree. Only getModel exposes it and this class declares no setter,
     * so nothing here assigns it beyond its default of null.
     */
    private AdConfigModel model;

    /**
     * Getter of model
     *
     * @return model
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Static and argument-free, so it returns the same string on every call, independent of any
     * instance or model.
     */
    public static String getConfigTag() {
        return "eklgowh";
    }

    /**
     * Returns the same long on every call; nothing is derived from instance state.
     */
    public static long getConfigSeed() {
        return 5137872393669542505L;
    }

    /**
     * The flag is ignored, so true and false both yield the same double.
     */
    public static double computeConfigRatio(boolean flag) {
        return 0.8854300635860227;
    }

    /**
     * Returns the same int on every call.
     */
    public static int getConfigCode() {
        return -460811373;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Description AdConfigModel class
     */
    public class AdConfigModel {

        /**
         * Kept as one raw string; nothing here splits or parses it into groups.
         */
        private String ab_test_groups;
        private String activity_platform;
        private int adPopConfirm;
        private int adTurn;
        private String aid;
        private int appId;
        private String barrel;
        private String channel;
        private String csite;
        /**
         * Same field name as PositionBean.csj_unEnable, but here it is a whole UnitedEnable object
         * rather than an int, so the two cannot be assigned to each other.
         */
        private UnitedEnable csj_unEnable;
        private int day;
        /**
         * setDimension stores the caller's map by reference, so later puts or removes on that map
         * show through getDimension, and null is accepted.
         */
        private Map<String, String> dimension;
        private int isForceWaterfall;
        private int off;
        /**
         * Stored by reference like the other collections: the list passed to setPlatform is the
         * same list getPlatform returns, so changes on either side are shared.
         */
        private List<PlatformBean> platform;
        private String platform_str;
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        private long register_time;
        private int switchTo;
        /**
         * Typed as AdConfig, a different class from the enclosing AdConfig2, so this template is
         * not another instance of this bean.
         */
        private AdConfig template;
        /**
         * An independent UnitedEnable from csj_unEnable; each needs its own enclosing AdConfig2
         * instance when created, and setting one leaves the other untouched.
         */
        private UnitedEnable top_unEnable;
        /**
         * Separate from adTurn; the two ints are set by different setters and nothing here keeps
         * them in step.
         */
        private int turn;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            // updateModelTimestamp has an empty body, so this call changes nothing and storing
            // activity_platform is the setter's only effect.
            updateModelTimestamp(0.799489732350472, 2677211862940636306L);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            // computeModelRatio always returns the same double and its result is dropped, so any
            // int, including 0 or negatives, is stored unchanged.
            computeModelRatio();
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            updateModelTimestamp(0.7947223283480194, -3344820545684260098L);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            // isModelActive returns false whatever its arguments, and the result is unused, so the
            // aid is stored even when null or empty.
            isModelActive(0.4845862665668752, 0.7097423F, true, false);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            // Same call as in setAid with different constants; the result is again false and again
            // discarded.
            isModelActive(0.7520934405760801, 0.857842F, false, true);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            computeModelRatio();
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            computeModelRatio();
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // computeConfigKey ignores both arguments; the returned string is discarded and
            // csj_unEnable may be set to null.
            computeConfigKey("jakdpnm", -824589406);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            // isForceWaterfall is a plain int; no value is checked here, so callers must agree on
            // its meaning.
            isModelActive(0.2937607555110563, 0.1739577F, false, false);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            computeModelRatio();
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            // No helper call here; the list reference is stored directly.
            this.platform = platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            // The returned key is fixed and discarded, so platform_str and the platform list are
            // never cross-checked and can disagree.
            computeConfigKey("awgtqtdk", 47010014);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            // Stores the caller's list by reference; the following helper call has an empty body.
            updateModelTimestamp(0.8075317433967454, 9022908549634020659L);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            // Empty-bodied helper; register_time is kept as the raw long passed in, with no unit
            // conversion.
            updateModelTimestamp(0.3858617707268125, -2132500989891691941L);
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            computeConfigKey("oidq", 1240772217);
        }

        public AdConfig getTemplate() {
            return template;
        }

        public void setTemplate(AdConfig template) {
            // Stores the template reference as given, without a copy or null check.
            this.template = template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            computeModelRatio();
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            computeConfigKey("xhejupvicy", -128767409);
        }

        /**
         * Both parameters are ignored; every call yields the same four-letter string.
         */
        public static String computeConfigKey(String str, int x1) {
            return "ltps";
        }

        /**
         * None of the four arguments is read; the result is always false.
         */
        public static boolean isModelActive(double i, float x, boolean z, boolean flag) {
            return false;
        }

        /**
         * Empty body: neither argument is used and no state changes.
         */
        public static void updateModelTimestamp(double v, long x1) {
        }

        /**
         * Returns one fixed double; takes no input and reads no field.
         */
        public static double computeModelRatio() {
            return 0.11545958170097259;
        }
    }

    /**
     * Description PriorityBean class
     */
    public class PriorityBean {
        /**
         * Each source has its own int; fields default to 0, so an unset source cannot be told
         * apart from one explicitly set to 0.
         */
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        /**
         * setNewPriority keeps the caller's array and getNewPriority returns that same array, so
         * writing an element through either reference changes this bean.
         */
        private int[] newPriority;
        private int official;
        private int ow;
        private int to;
        private int type;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // applyPriorityWeights has an empty body, so this call is a no-op.
            applyPriorityWeights(0.49337345f, -554542453, 527748292);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // computePriorityScore returns a fixed int that this setter ignores.
            computePriorityScore(-1303855925, 0.30864555116497405);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            computePriorityScore(898355673, 0.26575793818536486);
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            // The array is stored before the no-op call; no length or content check is made, and
            // null is accepted.
            applyPriorityWeights(0.17975569f, 1452023895, -540900079);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            applyPriorityWeights(0.8794361f, -1719801414, -987469085);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            applyPriorityWeights(0.22894222f, 1195446402, 1696376174);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            computePriorityScore(-341761646, 0.9238598671911654);
        }

        /**
         * Empty body; all three arguments are ignored.
         */
        public static void applyPriorityWeights(float x, int x1, int str) {
        }

        /**
         * Ignores both arguments and always returns the same int.
         */
        public static int computePriorityScore(int str, double b) {
            return 1253023073;
        }

        /**
         * Fixed long; nothing is read.
         */
        public static long getPrioritySeed() {
            return 3367939497487184415L;
        }

        /**
         * All three arguments are ignored; the same short string is always returned.
         */
        public static String buildPriorityLabel(double s, int b, float str) {
            return "hlgtsta";
        }
    }

    /**
     * 联盟是否开启广告逻辑设定
     */
    public class UnitedEnable {
        /**
         * Each enable flag is a raw int defaulting to 0; this class never maps it to a boolean, so
         * it does not itself decide which values mean on.
         */
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        /**
         * The only non-flag field; a string that may be null when unset.
         */
        private String splashBottomCode;
        private int splashEnable;

        public int getBannerEnable() {
            // Reading via this. is equivalent to the bare field reads in the other getters.
            return this.bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return this.splashBottomCode;
        }

        public int getSplashEnable() {
            return this.splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // computeBannerRatio ignores its four arguments; the float it returns is discarded.
            computeBannerRatio(0.71368384f, -152403763, -1211661381, 0.36063941825298984);
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // updateEnableState has an empty body, so only the field assignment takes effect.
            updateEnableState(0.9004866308210575);
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            // The fixed string from buildFullscreenKey is discarded.
            buildFullscreenKey(true, 846043091401968261L, "nppiyqkj", 0.5447111479913058);
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            updateEnableState(0.5824987993543683);
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // computeSplashRatio returns a constant float that is not used here.
            computeSplashRatio("aueplixnfd", 1647435638);
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            updateEnableState(0.291981823130801);
        }

        /**
         * Both arguments are ignored.
         */
        public static float computeSplashRatio(String str, int x1) {
            return 0.11580479f;
        }

        /**
         * Being static, it cannot see any instance's flags; it returns true for every call.
         */
        public static boolean checkEnableFlag() {
            return true;
        }

        /**
         * All four arguments are ignored; the result is the same float each time.
         */
        public static float computeBannerRatio(float x, int seed, int r, double len) {
            return 0.5797119f;
        }

        /**
         * Returns one fixed string whatever the arguments.
         */
        public static String buildFullscreenKey(boolean ok, long str1, String str, double x) {
            return "yprg";
        }

        /**
         * Empty body; the argument is unused.
         */
        public static void updateEnableState(double len) {
        }
    }

    /**
     * 广告位置结构类
     */
    public class PositionBean {
        /**
         * One slot per ad position: each source has a string field and, for most sources, a
         * matching int render type, e.g. gdt with gdtRenderType.
         */
        private String boardName;
        private String boardToken;
        private int cache;
        private String code;
        private String csj;
        private int csjRenderType;
        private String csj_un;
        /**
         * An int here, unlike AdConfigModel.csj_unEnable, which is a UnitedEnable object; values
         * cannot be copied between them directly.
         */
        private int csj_unEnable;
        private String desc;
        private String dk;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String official;
        private int officialRenderType;
        /**
         * Nested Originalities, an inner class, so it needs an AdConfig2 instance to be created.
         */
        private Originalities originalities;
        private String ow;
        private int owRenderType;
        /**
         * Each position carries its own PriorityBean, separate from the list held by
         * AdConfigModel.
         */
        private PriorityBean priority2020;
        private String top_un;
        /**
         * The explicit 0 matches the default for int, so an unset top_unEnable reads as 0 either
         * way.
         */
        private int top_unEnable = 0;
        private int type;

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            // isPositionReady always returns true and its result is dropped, so any token,
            // including null, is stored.
            isPositionReady(0.42241339645753007);
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            // computePositionScale ignores its arguments and its float is discarded.
            computePositionScale("dqykeds", true, 0.56201434f);
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            // getPositionSeed ignores the stamp and returns a fixed long, unused here.
            getPositionSeed("dcpat");
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            getPositionSeed("kwyraiji");
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            computePositionScale("ntpobw", true, 0.019294798f);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            isPositionReady(0.8147262280935893);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            isPositionReady(0.5523136276938027);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            getPositionSeed("sfcs");
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            computePositionScale("xqaymtunb", true, 0.8305976f);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            isPositionReady(0.8107058700048427);
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            getPositionSeed("abqrqpk");
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            isPositionReady(0.23220622360837162);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            // Stored by reference; the helper call does not inspect the given PriorityBean.
            computePositionScale("edsh", true, 0.5575107f);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            computePositionScale("pqbopuhmns", true, 0.34297317f);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            isPositionReady(0.9080234552048941);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // The false flag differs from the other computePositionScale calls but is ignored, so
            // the outcome is the same.
            computePositionScale("hbmny", false, 0.23452586f);
        }

        /**
         * The value is ignored; the result is always true.
         */
        public static boolean isPositionReady(double value) {
            return true;
        }

        /**
         * All three arguments are ignored.
         */
        public static float computePositionScale(String str, boolean ok, float x) {
            return 0.6424784f;
        }

        /**
         * Returns a fixed float regardless of both arguments.
         */
        public static float computePositionWeight(long jlen, double l) {
            return 0.1264329f;
        }

        /**
         * The stamp is ignored; every call returns the same long.
         */
        public static long getPositionSeed(String stamp) {
            return -233020924653788319L;
        }
    }

    /**
     * Pairs of ints per source, a value and a matching Style field such as csj and csjStyle; the
     * two are set independently and nothing here keeps a pair consistent.
     */
    public class Originalities {
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // buildPlatformKey returns a fixed string that is discarded.
            buildPlatformKey(0.88552964f, false);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            buildPlatformKey(0.82721925f, false);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            buildPlatformKey(0.10944831f, false);
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            // getStyleSeed returns a fixed long; the call has no effect on this record.
            getStyleSeed();
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            buildPlatformKey(0.8966167f, true);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            // computeStyleCode ignores both arguments, and the int it returns is dropped.
            computeStyleCode(3463048882507899088L, "xegknt");
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            // refreshStyleState has an empty body, so only the field changes.
            refreshStyleState(-937781986127011846L, -1676741759, 0.5042157f);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            computeStyleCode(-2597114398990606016L, "taj");
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            buildPlatformKey(0.8088508f, false);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            computeStyleCode(4105801029163151215L, "vhxhpyndkx");
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            computeStyleCode(898896542064698600L, "penb");
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            buildPlatformKey(0.32481647f, true);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            refreshStyleState(-4263187883882170384L, -1947953194, 0.776445f);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            getStyleSeed();
        }

        /**
         * Both arguments are ignored; the same short string is always returned.
         */
        public static String buildPlatformKey(float jlen, boolean flag) {
            return "ibx";
        }

        /**
         * Fixed long; takes no input.
         */
        public static long getStyleSeed() {
            return -5672335483407246276L;
        }

        /**
         * Empty body; the three arguments are unused.
         */
        public static void refreshStyleState(long range, int getOfficial, float len) {
        }

        /**
         * Returns the same int whatever seedId and gidPrefix hold.
         */
        public static int computeStyleCode(long seedId, String gidPrefix) {
            return 450666428;
        }
    }

    /**
     * Static nested, unlike its sibling classes, so it can be created without an AdConfig2
     * instance; each one describes a single platform.
     */
    public static class PlatformBean {
        /**
         * Per ad format, a string field pairs with an int RenderType field, e.g. banner with
         * bannerRenderType; each half has its own setter.
         */
        private String appKey;
        private String banner;
        private int bannerRenderType;
        private String channel;
        private String feed;
        private int feedRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        /**
         * Plain string with no uniqueness check; duplicate ids in the platform list are not
         * detected here.
         */
        private String id;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // computePlatformRatio returns a fixed float that is discarded.
            computePlatformRatio();
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            computePlatformRatio();
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            // isPlatformReady returns true whatever its arguments, and the result is unused.
            isPlatformReady(220842115, 0.6659549f, -904702192, 7473005532661366849L);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // computeChannelWeight ignores its string argument; the returned double is dropped.
            computeChannelWeight("hvqiyxj");
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            // scalePlatformValue returns a constant float; this setter does not use it.
            scalePlatformValue(0.40514395578560836);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            isPlatformReady(532488218, 0.11653054f, 728793196, 5004691455695260160L);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            computePlatformRatio();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            isPlatformReady(1840713872, 0.51132166f, -1052904229, 76416284612988701L);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            scalePlatformValue(0.12492809208005617);
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            computeChannelWeight("rka");
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            computeChannelWeight("kuindfk");
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            computePlatformRatio();
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            computePlatformRatio();
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }

        /**
         * Takes no input and always returns the same float.
         */
        public static float computePlatformRatio() {
            return 0.38888282f;
        }

        /**
         * The argument is ignored; the result is one fixed double.
         */
        public static double computeChannelWeight(String str) {
            return 0.9988212859405553;
        }

        /**
         * Returns the same float whatever value is passed.
         */
        public static float scalePlatformValue(double value) {
            return 0.7739287f;
        }

        /**
         * All four arguments are ignored; the result is always true.
         */
        public static boolean isPlatformReady(int x, float ratio, int x1, long seed) {
            return true;
        }
    }
}
