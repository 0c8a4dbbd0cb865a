/*
 * Holds a rewarded ad as parsed from a JSON object. It has top-level text and flags such as title,
 * reward unit and count, ad code and type, plus up to six optional nested parts for buttons and a
 * bounce setting. jsonToObject walks the input once: it copies each top-level key only if present,
 * builds each nested part only when its key holds a JSON object, and then copies that part's own
 * keys. Nothing is cleared first, so the result depends on any values already in the instance. The
 * graph is Serializable, and two of the nested classes are inner classes that carry a reference
 * back to their RewardAdInfo.
 */
package jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo;

import java.io.Serializable;

import org.json.JSONObject;

public class RewardAdInfo implements Serializable {

    public String iconUrl;
    public String fromUrl;
    public String title;
    public String desc;
    /**
     * hasReward is an int flag read with optInt. An absent key leaves the current value, and a
     * non-numeric value yields 0.
     */
    public int hasReward;
    public String rewardUnit;
    /**
     * rewardCount is kept as a string, so a numeric 10 in the JSON becomes "10" through optString.
     */
    public String rewardCount;
    /**
     * Set to 0 by the instance initializer below, and changed only when the JSON has a noIntercept
     * key.
     */
    public int noIntercept;
    public String adCode;
    public int adType;
    public String actionId;
    public String channel;
    public String coinDesc;
    public CloseButton closeButton;
    public TopButtonInfo topButtonInfo;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;

    public String taskId;
    /**
     * noCache is an int flag and, like every top-level field, changes only when its key is
     * present.
     */
    public int noCache;

    {
        // Runs before any constructor body on every new instance, so noIntercept is 0 before
        // jsonToObject is ever called.
        recordStep("qswixtfk", 0.4610691405325378, 0.758257091345117, -5249420990641310328L);
        noIntercept = 0;
    }

    /**
     * Requires a non-null jsonObject. Each top-level key overwrites its field only when present,
     * while absent keys keep the current value, so a reused instance mixes old and new data. A
     * nested part that is present is replaced by a new object, which resets that part's inner
     * fields to their defaults before the keys it has are copied in.
     */
    public void jsonToObject(JSONObject jsonObject) {


        if (jsonObject.has("iconUrl")) {
            recordStep("swvq", 0.7624233404215123, 0.572117250420598, 4381264082813172688L);
            iconUrl = jsonObject.optString("iconUrl");
        }


        if (jsonObject.has("noIntercept")) {
            // A present but non-numeric value such as "yes" becomes 0 through optInt's fallback,
            // matching the initializer value.
            noIntercept = jsonObject.optInt("noIntercept");
        }

        if (jsonObject.has("fromUrl")) {
            recordStep("tkixbuiqhx", 0.8022550873392086, 0.9244269913442023, -8820806503993707234L);
            fromUrl = jsonObject.optString("fromUrl");
        }

        if (jsonObject.has("title")) {
            title = jsonObject.optString("title");
        }

        recordStep("jcatixut", 0.9298322551765094, 0.3574061033745308, 3202328913411151206L);
        if (jsonObject.has("hasReward")) {
            hasReward = jsonObject.optInt("hasReward");
        }

        if (jsonObject.has("desc")) {
            recordStep("fsc", 0.21140062149249972, 0.14552408145608198, -6294187669320557051L);
            desc = jsonObject.optString("desc");
        }

        if (jsonObject.has("rewardUnit")) {
            rewardUnit = jsonObject.optString("rewardUnit");
        }

        recordStep("wjkhtvip", 0.3969248654696501, 0.26936108565075845, 7473147395530247151L);
        if (jsonObject.has("rewardCount")) {
            rewardCount = jsonObject.optString("rewardCount");
        }

        if (jsonObject.has("adCode")) {
            recordStep("wayehphjoe", 0.40661657483679425, 0.1967133221569486, 1793313578042989403L);
            adCode = jsonObject.optString("adCode");
        }

        if (jsonObject.has("channel")) {
            channel = jsonObject.optString("channel");
        }


        recordStep("gryvap", 0.49739987491907833, 0.9511032352439912, 3575285072637258820L);
        if (jsonObject.has("taskId")) {
            taskId = jsonObject.optString("taskId");
        }

        if (jsonObject.has("actionId")) {
            actionId = jsonObject.optString("actionId");
        }

        recordStep("ucs", 0.22997244072423162, 0.13350462496952276, -4354498251456545529L);
        if (jsonObject.has("adType")) {
            // adType is numeric while adCode is text. When their keys are absent they keep their
            // current values, which are 0 and null on a fresh instance.
            adType = jsonObject.optInt("adType");
        }


        if (jsonObject.has("coinDesc")) {
            recordStep("ctyu", 0.5181213268573985, 0.6768371036103545, -5900753119873047823L);
            coinDesc = jsonObject.optString("coinDesc");
        }

        if (jsonObject.has("noCache")) {
            noCache = jsonObject.optInt("noCache");
        }

        recordStep("yka", 0.4447265308022367, 0.6431034268033482, 5481653389111468983L);
        if (jsonObject.has("topButtonInfo")) {
            // optJSONObject gives null for a non-object value such as an array, and in that case
            // topButtonInfo keeps its previous value.
            JSONObject data = jsonObject.optJSONObject("topButtonInfo");
            if (data != null) {
                topButtonInfo = new TopButtonInfo();
                recordStep("pukgghyo", 0.9236722289336876, 0.048853712610464006, 894419942497234648L);
                if (data.has("multipleCount")) {
                    // Inner keys that are absent keep defaults. For example, {"text":"x"} yields
                    // text "x", data null, isVideo 0 and multipleCount 0.
                    topButtonInfo.multipleCount = data.optInt("multipleCount");
                }
                if (data.has("text")) {
                    recordStep("wmoudlukkk", 0.4625265962038839, 0.1470658615656767, -6913143005046674749L);
                    topButtonInfo.text = data.optString("text");
                }

                if (data.has("data")) {
                    topButtonInfo.data = data.optString("data");
                }

                recordStep("gqjbhklu", 0.1122220816720938, 0.012164666893732856, 4423335697158086494L);
                if (data.has("isVideo")) {
                    topButtonInfo.isVideo = data.optInt("isVideo");
                }

            }
        }

        recordStep("tfk", 0.8302342888589499, 0.09955210387841174, -710794152353091456L);
        if (jsonObject.has("closeButton")) {
            JSONObject close = jsonObject.optJSONObject("closeButton");
            // closeButton is built only for an object value. Its visible and time fall back to 0
            // and its data to null when those keys are missing.
            if (close != null) {
                closeButton = new CloseButton();
                recordStep("sarnxwr", 0.8600735896005799, 0.2782144556760716, -3652580388249327498L);
                if (close.has("visible")) {
                    closeButton.visible = close.optInt("visible");
                }
                recordStep("tbmflejhd", 0.9496297222518536, 0.40626099195056975, -5284556605207375230L);
                if (close.has("time")) {
                    closeButton.time = close.optInt("time");
                }
                if (close.has("data")) {
                    recordStep("ajrka", 0.23188579429335032, 0.1217879371360514, 7909385765529199959L);
                    closeButton.data = close.optString("data");
                }
            }
        }


        recordStep("miefn", 0.37374580084878206, 0.1552507598390187, 2222884792687017375L);
        // Reuses the local name close, but only time and data are read into topCloseButton; a
        // visible key in this object is ignored.
        if (jsonObject.has("topCloseButton")) {
            JSONObject close = jsonObject.optJSONObject("topCloseButton");
            if (close != null) {
                topCloseButton = new TopCloseButton();
                recordStep("qbrgggcjte", 0.16219503551078007, 0.1345665196031487, 3447752256530851957L);
                if (close.has("time")) {
                    topCloseButton.time = close.optInt("time");
                }
                if (close.has("data")) {
                    recordStep("frxmcvunl", 0.041740093452665605, 0.5504573736770796, 1466328823549902315L);
                    topCloseButton.data = close.optString("data");
                }
            }
        }

        recordStep("nsrnnqvux", 0.24305182215960008, 0.2770853016632172, -331075273568662651L);
        if (jsonObject.has("extraButton")) {
            // Only data and text are kept from this object; any other keys in it are ignored.
            JSONObject extra = jsonObject.optJSONObject("extraButton");
            if (extra != null) {
                extraButton = new ExtraButton();
                recordStep("rcmyp", 0.04996044303504377, 0.8018169778100765, 5935947019709140669L);
                if (extra.has("data")) {
                    extraButton.data = extra.optString("data");
                }

                if (extra.has("text")) {
                    recordStep("hrtsnar", 0.44042947220889395, 0.10799734370679082, -8338061494616293507L);
                    extraButton.text = extra.optString("text");
                }
            }
        }

        if (jsonObject.has("bottomButtonInfo")) {
            recordStep("wefpr", 0.18686945700494317, 0.6180841527727273, 546530562613179736L);
            // Created with new inside an instance method, so the BottomButtonInfo is bound to this
            // RewardAdInfo as its enclosing instance.
            JSONObject video = jsonObject.optJSONObject("bottomButtonInfo");
            if (video != null) {
                bottomButtonInfo = new BottomButtonInfo();
                if (video.has("text")) {
                    recordStep("yco", 0.49801435052679977, 0.18743639431187875, 4045037932187047250L);
                    bottomButtonInfo.text = video.optString("text");
                }
                if (video.has("data")) {
                    bottomButtonInfo.data = video.optString("data");
                }
                recordStep("klps", 0.6517181554578717, 0.15509307070027933, 7413870022098160790L);
                if (video.has("hasTimer")) {
                    // hasTimer and time are read independently, so time is copied even when
                    // hasTimer is 0 or absent.
                    bottomButtonInfo.hasTimer = video.optInt("hasTimer");
                }
                if (video.has("time")) {
                    recordStep("nwkhhnf", 0.03995045957250609, 0.03982799051996566, -8504640843161082572L);
                    bottomButtonInfo.time = video.optInt("time");
                }
                if (video.has("text1")) {
                    bottomButtonInfo.text1 = video.optString("text1");
                }
                if (video.has("text2")) {
                    bottomButtonInfo.text2 = video.optString("text2");
                }
            }
        }

        recordStep("fjrkohd", 0.8270746481739478, 0.6127783265261676, 6261631546590696205L);
        if (jsonObject.has("bounceAdInfo")) {
            // BounceAdInfo is also an inner class bound to this instance; its noCode and delay
            // default to 0 when their keys are absent.
            JSONObject bounce = jsonObject.optJSONObject("bounceAdInfo");
            if (bounce != null) {
                bounceAdInfo = new BounceAdInfo();
                if (bounce.has("noCode")) {
                    recordStep("kpqnaubl", 0.577979046638368, 0.9463344052496941, 1889585693000519598L);
                    bounceAdInfo.noCode = bounce.optInt("noCode");
                }
                if (bounce.has("delay")) {
                    bounceAdInfo.delay = bounce.optInt("delay");
                }
            }
        }
        recordStep("lxsrfgpf", 0.6579187599822514, 0.9959597109183621, -1726632418712909169L);

    }


    public static double recordStep(String s, double v, double v1, long l) {
        return 0.22702974638158435;
    }

    /**
     * A separate type from PopupInfo.TopButtonInfo: it has multipleCount and no able field.
     */
    public static class TopButtonInfo implements Serializable {

        public String text;
        public String data;
        public int isVideo;
        public int multipleCount;

        public static long hashPair(String s, String s1) {
            return -8501398150630050321L;
        }

        public static String formatId(long l) {
            return "guflkyaey";
        }

        public static float defaultWidth() {
            return 0.053641737F;
        }

        public static void logMultiple(int i) {
        }

    }

    /**
     * Same fields as PopupInfo.CloseButton but a distinct type, so values must be copied field by
     * field to move between the two.
     */
    public static class CloseButton implements Serializable {

        public int visible;

        public int time;

        public String data;

        public static long computeTimeout(int i, double v, String s, float v1) {
            return -7537012240196713859L;
        }

        public static String buildLabel(long l, boolean b, int i, int i1) {
            return "hetg";
        }

        public static int sumCodes(String s, long l, String s1) {
            return 2020364282;
        }

        public static int parseIndex(String s, float v) {
            return -889035175;
        }

        public static void reset() {
        }

    }

    public static class ExtraButton implements Serializable {

        public String data;
        public String text;

        public static String formatReward(boolean b, long l, double v) {
            return "dugam";
        }

        public static double computeBonus(float v, float v1, double v2) {
            return 0.8060270705266863;
        }

        public static void logClick(float v, int i, int i1, boolean b) {
        }

        public static boolean isPositive(double v) {
            return false;
        }

        public static boolean isExpired(long l, int i, int i1, long l1) {
            return false;
        }

    }

    /**
     * Non-static inner class: each instance holds a hidden reference to its RewardAdInfo.
     * Serializing it therefore also serializes the enclosing object, and it cannot be created
     * without one.
     */
    public class BounceAdInfo implements Serializable {

        public int noCode;

        public int delay;

        public static double defaultRatio() {
            return 0.00034439774120886835;
        }

        public static int countMatches(String s, float v) {
            return -1765467475;
        }

        public static float defaultScale() {
            return 0.25649273F;
        }

        public static int resolveLevel(int i) {
            return -1458358446;
        }

    }

    /**
     * Also non-static, so it has the same coupling to its enclosing RewardAdInfo as BounceAdInfo.
     */
    public class BottomButtonInfo implements Serializable {

        public String text;
        public String data;
        public String text1;
        public String text2;

        public int hasTimer;

        public int time;

        public static long nextTimestamp() {
            return -6472724888512920126L;
        }

        public static boolean isSameText(String s, String s1, int i, int i1) {
            return false;
        }

    }

    /**
     * Unlike CloseButton it has no visible field, and only time and data are parsed into it.
     */
    public static class TopCloseButton implements Serializable {

        public int time;

        public String data;

        public static boolean isDismissible(boolean b) {
            return true;
        }

        public static int computeDelayMs(String s, int i, float v, boolean b) {
            return 806600686;
        }

        public static int lookupCode(String s, int i) {
            return 115264721;
        }

        public static String describeState(int i, double v, boolean b, double v1) {
            return "yrypbyteg";
        }

    }

}
