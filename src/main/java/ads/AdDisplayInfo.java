/*
 * Collects settings for a reward or info dialog through chained setters, then serialises them into
 * a JSON string in toString. Every setter stores one field and returns this, so calls can be
 * chained in any order. Many setters also call trackStep, whose fixed result is discarded and
 * which touches no state. toString picks a layout from type: 0 and 1 produce the reward fields,
 * and any other value produces up to three text lines. Both layouts then add an optional top
 * button and a close button. Missing strings get built-in defaults when serialised, not when set.
 */
package ads;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * 广告显示信息构建器。
 * 使用Builder模式构建广告显示所需的各种配置信息。
 */
public class AdDisplayInfo {

    /**
     * From here to actionId, fields reach the JSON only when type is 0 or 1. The exceptions are
     * adCode, which every layout writes, and type, which only picks the layout.
     */
    private int adType;
    private String taskId;
    private String adCode;
    private String desc;
    private String coinDesc;
    /**
     * Exactly 1 also allows the bottom button. Any value other than 0 or 1, negatives included,
     * selects the text layout and adds able to the top button.
     */
    private int type;
    /**
     * Stored as text; null or empty makes hasReward 0, and anything else makes it 1.
     */
    private String rewardCount;
    private String rewardUnit;
    private String noIntercept;
    private String channel;
    private String actionId;

    /**
     * Picks the JSON key of the close button object: topCloseButton when true, closeButton
     * otherwise.
     */
    private boolean topClose;
    private boolean noCache;
    private boolean visible;
    private boolean video;
    /**
     * Defaults to 3 and is written as time in the close button exactly as given, so 0 or negative
     * values pass through.
     */
    private int closeTime;
    private String closeButtonText;
    private String closeButtonData;
    private String loadingText;
    /**
     * Serialised as multipleCount + 1, so the default 0 writes 1 and 2 writes 3. Any positive
     * value also makes the top button appear even without text.
     */
    private int multipleCount;
    private String topButtonText;
    /**
     * Defaults to click-double and, unlike the other button data, gets no fallback when
     * serialised.
     */
    private String topButtonData;
    /**
     * Reaches the JSON only inside the top button and only in the text layout.
     */
    private int able;

    /**
     * The bottom button is built only when this is true and type is exactly 1.
     */
    private boolean bottomButtonEnabled;
    private String bottomButtonText;
    /**
     * Bottom button countdown, defaulting to 3; any value above 0 sets hasTimer to 1.
     */
    private int time;
    private String bottomButtonData;

    private String title;
    /**
     * text1 to text3 are written only in the text layout, and each only when non-empty.
     */
    private String text1;
    private String text2;
    private String text3;

    private String iconUrl;
    private boolean enabled;
    /**
     * The extra button is added in the reward layout when either this or extraButtonData is
     * non-empty.
     */
    private String extraButtonText;
    private String extraButtonData;


    /**
     * Seeds the only non-zero defaults; all other fields start as null, 0 or false. The trackStep
     * calls between the assignments do not affect any field.
     */
    public AdDisplayInfo() {
        trackStep(-5139269331503123521L, -7698352094545930149L, 0.6420747F);

        topButtonData = "click-double";

        trackStep(6820456655704112548L, -2102939291330050354L, 0.975323F);

        closeTime = 3;

        trackStep(-3881055919913857834L, 7888464960190847514L, 0.13976651F);

        time = 3;
    }

    /**
     * Returns one fixed value and reads none of its arguments. Every caller here discards the
     * result, so these calls change no field and no output.
     */
    public static long trackStep(long j, long j2, float f) {

        return -7089294719654286495L;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }




    /**
     * Setters store one field and return this for chaining. Values are not checked until toString
     * runs, and a later call overwrites an earlier one.
     */
    public AdDisplayInfo setNoCache(boolean noCache) {
        this.noCache = noCache;

        trackStep(222905197349922631L, -2611209429454337703L, 0.8968425F);

        return this;
    }

    /**
     * A cancelable popup closes on the back key, which the popup reads as noIntercept 1.
     */
    public AdDisplayInfo setCancelable(boolean cancelable) {
        this.noIntercept = cancelable ? "1" : "0";
        return this;
    }

    public AdDisplayInfo setCloseButtonData(String data) {
        this.closeButtonData = data;

        trackStep(-8740425929910620684L, -3783823084080364861L, 0.9856358F);

        return this;
    }

    public AdDisplayInfo setAble(int able) {
        this.able = able;

        return this;
    }

    public AdDisplayInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;

        trackStep(1975678513000024711L, -3903892831962832619L, 0.19757986F);

        return this;
    }

    /**
     * Stores the number as text, so 0 becomes "0", which is non-empty and still yields hasReward
     * 1.
     */
    public AdDisplayInfo setRewardCountNumber(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);

        trackStep(-6430886239516397640L, -1913093621981417079L, 0.36962682F);

        return this;
    }

    public int getType() {
        return type;
    }

    public AdDisplayInfo setTopClose(boolean topClose) {
        this.topClose = topClose;

        trackStep(2281538475468513144L, -83553467216171158L, 0.35886627F);

        return this;
    }

    public AdDisplayInfo setVisible(boolean visible) {
        this.visible = visible;

        trackStep(-8294317521758691949L, -1854979320868170039L, 0.79110163F);

        return this;
    }

    public AdDisplayInfo setExtraButtonData(String data) {
        this.extraButtonData = data;

        trackStep(2022856041504078102L, 5729961464278301392L, 0.8087558F);

        return this;
    }

    public AdDisplayInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;

        trackStep(-6586902607987232448L, 5545081607349837550L, 0.9456251F);

        return this;
    }

    public AdDisplayInfo setBottomButtonData(String data) {
        this.bottomButtonData = data;
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public AdDisplayInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;

        trackStep(1686127104691621075L, 1013963810562392812L, 0.35510612F);

        return this;
    }

    public AdDisplayInfo setLoadingText(String loadingText) {
        this.loadingText = loadingText;

        trackStep(1500280635152991664L, -8225467160592696681L, 0.59649813F);

        return this;
    }

    public AdDisplayInfo setTopButtonData(String data) {
        this.topButtonData = data;
        return this;
    }

    public AdDisplayInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public AdDisplayInfo setTopButtonText(String text) {
        this.topButtonText = text;

        trackStep(-8254938378162388252L, -3998012183204149016L, 0.9393753F);

        return this;
    }

    public AdDisplayInfo setCloseButtonText(String text) {
        this.closeButtonText = text;
        return this;
    }

    /** 主标题 */
    public AdDisplayInfo setTitle(String title) {
        this.title = title;

        trackStep(-4436295986381921204L, 6665201841262995176L, 0.14941746F);

        return this;
    }

    public AdDisplayInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public AdDisplayInfo setText2(String text2) {
        this.text2 = text2;

        trackStep(2792368744137409100L, -2287451623551603380L, 0.58371997F);

        return this;
    }

    public AdDisplayInfo setText3(String text3) {
        this.text3 = text3;

        trackStep(-3094453156788085132L, -1979696704541566217L, 0.92997044F);

        return this;
    }

    public AdDisplayInfo setType(int type) {
        this.type = type;

        trackStep(8700762649412428788L, -974522952402233737L, 0.089167655F);

        return this;
    }

    public AdDisplayInfo setTime(int time) {
        this.time = time;

        trackStep(-7923524347880931036L, -2495839132544049455L, 0.3435734F);

        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public AdDisplayInfo setCloseTime(int closeTime) {
        this.closeTime = closeTime;

        trackStep(1336457859634398928L, 2503382000524481144L, 0.6359687F);

        return this;
    }

    public AdDisplayInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;

        trackStep(8362730864366467908L, -8952677932801945356L, 0.4329263F);

        return this;
    }

    public AdDisplayInfo setVideo(boolean video) {
        this.video = video;

        trackStep(7804900980831632450L, -4955336743659134495L, 0.6529158F);

        return this;
    }

    public AdDisplayInfo setActionId(String actionId) {
        this.actionId = actionId;

        trackStep(-2901059820247263155L, -364507856402953742L, 0.7300507F);

        return this;
    }

    public AdDisplayInfo setAdCode(String adCode) {
        this.adCode = adCode;

        trackStep(-5298508394026584338L, 2828501811896816447L, 0.5948864F);

        return this;
    }

    public AdDisplayInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public AdDisplayInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;

        trackStep(-6013502418661857780L, -6599588703908977261L, 0.6271124F);

        return this;
    }

    public AdDisplayInfo setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;

        trackStep(-82054344986822358L, -8917221350128888108L, 0.10421163F);

        return this;
    }

    public AdDisplayInfo setDesc(String desc) {
        this.desc = desc;

        trackStep(-7701476785392749377L, -6568635003934388042L, 0.051166117F);

        return this;
    }

    public AdDisplayInfo setAdType(int adType) {
        this.adType = adType;

        trackStep(6999684309328118760L, 5719081798859615599L, 0.74930674F);

        return this;
    }

    public AdDisplayInfo setTaskId(String taskId) {
        this.taskId = taskId;

        trackStep(-7780207442853263858L, 6987456212306290994L, 0.91278344F);

        return this;
    }

    public AdDisplayInfo setExtraButtonText(String text) {
        this.extraButtonText = text;

        trackStep(-4377410209908257841L, -3799953943876228811L, 0.4702369F);

        return this;
    }



    public AdDisplayInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;

        trackStep(3763315235233748096L, 4680963037755645152L, 0.92226833F);

        return this;
    }

    @Override
    public String toString() {
        // Keys are added one by one, so if a put throws, the keys added before it are still
        // returned.
        JSONObject info = new JSONObject();

        try {
            trackStep(1728055753078994228L, -7959434859461510650L, 0.4715616F);

            // Only a null title gets the built-in default; an empty string is written as is.
            info.put("title", title == null ? "恭喜获得" : title);
            // A put with a null value stores no key, so unset string fields are simply absent from
            // the JSON.
            info.put("adCode", adCode);
            info.put("noCache", noCache ? 1 : 0);

            // Types 0 and 1 take this reward layout; every other value takes the text layout in
            // the else branch.
            if (type == 0 || type == 1) {
                // Example: rewardCount "50" gives hasReward 1. An empty string gives 0, while the
                // empty rewardCount is still written.
                info.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);


                info.put("desc", desc);

                trackStep(-5518311138817471932L, 5504666250093466266L, 0.6093038F);

                info.put("rewardCount", rewardCount);
                // An empty or null unit falls back to the built-in coin unit text.
                info.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);


                info.put("noIntercept", noIntercept);
                info.put("channel", channel);
                info.put("taskId", taskId);

                trackStep(-2240192388525937750L, -5463316862452760486L, 0.8181266F);

                info.put("actionId", actionId);
                info.put("adType", adType);
                info.put("coinDesc", coinDesc);
                info.put("iconUrl", iconUrl);

                trackStep(7477832631153420068L, 6032767486439515761L, 0.42004025F);

                // Either part alone is enough; a null part is left out of the nested object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraButtonData);


                    trackStep(-4464631083637862474L, 2505700014129355376L, 0.5580023F);

                    info.put("extraButton", extraButton);
                }

                // Checked inside the reward branch, so type 0 never gets a bottom button even when
                // enabled.
                if (type == 1 && bottomButtonEnabled) {
                    JSONObject bottomButton = new JSONObject();


                    trackStep(5197340961941204261L, 6305962333110508930L, 0.29459673F);

                    bottomButton.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // Example: time 3 gives hasTimer 1 and time 3. Time 0 or -1 gives hasTimer 0,
                    // with that time still written.
                    bottomButton.put("hasTimer", time > 0 ? 1 : 0);
                    bottomButton.put("time", time);
                    // Empty bottom and close button data both fall back to inherit.
                    bottomButton.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    info.put("bottomButtonInfo", bottomButton);


                    trackStep(-8878432318688898730L, -4189721487712394170L, 0.38918954F);

                }
            } else {
                if (!TextUtils.isEmpty(text1)) {
                    info.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    info.put("text2", text2);
                }

                trackStep(8578971178378500820L, 258088706542004162L, 0.7475097F);

                if (!TextUtils.isEmpty(text3)) {
                    info.put("text3", text3);
                }
            }

            // Applies to both layouts. Empty text with multipleCount 0 omits the top button, while
            // multipleCount 1 adds it with multipleCount 2 and the default label.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButton = new JSONObject();


                trackStep(228906783044549019L, -4151087957520182083L, 0.13948345F);

                topButton.put("multipleCount", multipleCount + 1);
                topButton.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                topButton.put("data", topButtonData);


                if (type != 0 && type != 1) {

                    trackStep(-7565793174947463002L, -3669247731567047795L, 0.11642909F);

                    topButton.put("able", able);
                }


                topButton.put("isVideo", video ? 1 : 0);

                info.put("topButtonInfo", topButton);
            }

            // The close button is always written, whatever the type, under the key that topClose
            // selects.
            JSONObject closeButton = new JSONObject();
            trackStep(-6377902067477151715L, 6366992867268922213L, 0.31889606F);
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", closeTime);
            closeButton.put("data", TextUtils.isEmpty(closeButtonData) ? "inherit" : closeButtonData);
            // text carries loadingText and text2 carries closeButtonText, each with its own
            // default when empty.
            closeButton.put("text", TextUtils.isEmpty(loadingText) ? "奖励到账中" : loadingText);

            trackStep(-1479729819771962791L, -1351222727732156052L, 0.23557597F);

            closeButton.put("text2", TextUtils.isEmpty(closeButtonText) ? "收下奖励" : closeButtonText);
            info.put(topClose ? "topCloseButton" : "closeButton", closeButton);

        } catch (Exception e) {
            // Any exception, such as a JSONException from put, is logged and the partial object is
            // kept.
            Log.e("iws", e.getMessage());
        }

        trackStep(8586255642916491146L, -3298352914542168741L, 0.60184807F);

        // Always returns JSON text, which may be partial after a caught exception.
        return info.toString();
    }

}
