/*
 * Gathers the fields of a reward result through chained setters and turns them into a JSON string
 * in toString. toString picks which keys to write from type: types 0 and 1 get reward details and
 * optional extra and bottom buttons, while other types get up to three text lines and an able flag
 * on the top button. Empty fields fall back to fixed default texts, and an empty coin description
 * falls back to the value from the user service. A top button appears only when top text or a
 * multiple count is set, and a close button object is always written under one of two keys.
 */
package ads.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.service.ServiceManager;

public class RewardInfo {
    private boolean noCache;
    private String title, channel;
    private String rewardCount, rewardUnit, coinDesc, text1, desc, text2, text3;
    private String iconUrl, extraButtonText, extraData;
    private boolean bottomButton;
    /**
     * Written as the close button's time; starts at 3 and is separate from timer.
     */
    private int time = 3;
    private String closeText, closeData;
    private boolean enabled;
    private int multipleCount;
    private int able;
    private String noIntercept;
    private String adCode;
    private String topText;
    private boolean visible;
    /**
     * Used as the top button's data unless setTopData replaces it; a null here is left out of the
     * output.
     */
    private String topData = "click-double";
    private boolean isVideo;
    private boolean topClose;
    private String closeText2;
    private String taskId, actionId;
    /**
     * timer, which also starts at 3, feeds only the bottom button; type and adType start at 0, so
     * an instance with no setType call is written as a type 0 reward.
     */
    private int type, adType, timer = 3;
    private String closeText2Label;
    private String bottomData;

    public String getExtraData() {
        return extraData;
    }

    public RewardInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getCloseData() {
        return closeData;
    }

    public RewardInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardInfo setTopData(String topData) {
        this.topData = topData;
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public int getType() {
        return type;
    }

    /**
     * Despite its name, this writes closeText2, which becomes the close button's text, not
     * closeText.
     */
    public RewardInfo setCloseText(String closeText2) {
        this.closeText2 = closeText2;
        return this;
    }

    public RewardInfo setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }

    public RewardInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardInfo setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public RewardInfo setBottomButton(boolean bottomButton) {
        this.bottomButton = bottomButton;
        return this;
    }

    public RewardInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardInfo setTimer(int timer) {
        this.timer = timer;
        return this;
    }

    public RewardInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        return this;
    }

    public RewardInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardInfo setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Stores the count as its decimal string, so 50 becomes "50" and even 0 becomes the non-empty
     * "0", which makes hasReward 1.
     */
    public RewardInfo setRewardCount(int count) {
        this.rewardCount = String.valueOf(count);
        return this;
    }

    public RewardInfo setVideo(boolean isVideo) {
        this.isVideo = isVideo;
        return this;
    }

    public RewardInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardInfo setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    /**
     * Writes closeText, which is used only as the bottom button's text for type 1.
     */
    public RewardInfo setCloseTextValue(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardInfo setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }

    public String getTopData() {
        return topData;
    }

    /**
     * Writes closeText2Label, which is written out as the close button's text2.
     */
    public RewardInfo setCloseText2(String closeText2Label) {
        this.closeText2Label = closeText2Label;
        return this;
    }

    public RewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RewardInfo setTopText(String topText) {
        this.topText = topText;
        return this;
    }

    public RewardInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            // Only null gets the default title; an empty title is written as it is.
            obj.put("title", title == null ? "恭喜获得" : title);
            // org.json's put with a null value removes the key, so unset strings such as adCode
            // are simply left out of the output.
            obj.put("adCode", adCode);
            obj.put("noCache", noCache ? 1 : 0);
            // The default is written back into the field, so it stays set after toString returns
            // and later calls see it.
            if (TextUtils.isEmpty(rewardUnit))
                rewardUnit = "金币";
            // Types 0 and 1 carry the reward details; any other type only shows text lines.
            if (type == 0 || type == 1) {
                obj.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                obj.put("desc", desc);
                obj.put("rewardCount", rewardCount);
                obj.put("rewardUnit", rewardUnit);
                obj.put("noIntercept", noIntercept);
                obj.put("channel", channel);
                obj.put("taskId", taskId);
                obj.put("actionId", actionId);
                obj.put("adType", adType);
                // Calls the user service only when coinDesc is empty; an exception there is caught
                // below, and every key after this point is skipped.
                obj.put("coinDesc", TextUtils.isEmpty(coinDesc) ? ServiceManager.getUserService().getCoin() : coinDesc);
                obj.put("iconUrl", iconUrl);
                // Added when either value is set; the one left null is then omitted from the
                // nested object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject object = new JSONObject();
                    object.put("text", extraButtonText);
                    object.put("data", extraData);
                    obj.put("extraButton", object);
                }
                // Example: type 1 with bottomButton true and timer 0 writes hasTimer 0 and time 0,
                // while timer 5 writes hasTimer 1 and time 5.
                if (type == 1 && bottomButton) {
                    JSONObject object = new JSONObject();
                    object.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    object.put("hasTimer", timer > 0 ? 1 : 0);
                    object.put("time", timer);
                    object.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    obj.put("bottomButtonInfo", object);
                }
            } else {
                if (!TextUtils.isEmpty(text1))
                    obj.put("text1", text1);
                if (!TextUtils.isEmpty(text2))
                    obj.put("text2", text2);
                if (!TextUtils.isEmpty(text3))
                    obj.put("text3", text3);
            }
            // Example: topText empty and multipleCount 0 skip the top button, but either a text or
            // a count of 1 adds it.
            if (!TextUtils.isEmpty(topText) || multipleCount > 0) {
                JSONObject topButton = new JSONObject();
                // The count is written one higher than stored: multipleCount 1 gives 2, and 0
                // gives 1 when only topText triggered the button.
                topButton.put("multipleCount", multipleCount + 1);
                topButton.put("text", TextUtils.isEmpty(topText) ? "奖励翻倍" : topText);
                topButton.put("data", topData);
                // able is sent only for the types that show text lines.
                if (type != 0 && type != 1)
                    topButton.put("able", able);
                topButton.put("isVideo", isVideo ? 1 : 0);
                obj.put("topButtonInfo", topButton);
            }

            // Always built; topClose decides whether it goes under topCloseButton or closeButton.
            JSONObject object = new JSONObject();
            object.put("visible", visible ? 1 : 0);
            object.put("time", time);
            object.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            object.put("text", TextUtils.isEmpty(closeText2) ? "奖励到账中" : closeText2);
            object.put("text2", TextUtils.isEmpty(closeText2Label) ? "收下奖励" : closeText2Label);
            obj.put(topClose ? "topCloseButton" : "closeButton", object);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        return obj.toString();
    }

    /**
     * Returns a fixed value whatever the arguments, as do the three static helpers below.
     */
    public static int computeCode(boolean a, double b, double c, int x) {
        return 880443289;
    }

    public static long hashKey(boolean x, double sy) {
        return 4007944616888601607L;
    }

    public static int mixValue(int a, double xz, int a2) {
        return 104529895;
    }

    public static String encodeToken(double a, long c, double xz, float ll) {
        return "gplb";
    }
}
