/*
 * Holds one advertisement's display data, parsed from a JSON object into four optional nested
 * parts: account info, ad configuration, a text line and an icon. jsonToObject is the only code
 * that fills it. It builds each part only when that part's key holds a JSON object, and copies
 * each inner field only when its key exists. The whole graph is Serializable, so every nested
 * class must stay Serializable for an AdDetail to be written out.
 */
package jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 广告信息
 */
public class AdDetail implements Serializable {


    /**
     * Stays null until jsonToObject sees an accountInfo key whose value is a JSON object. The same
     * rule holds for adConfig and textInfo, while icon also needs an iconUrl key.
     */
    public AccountInfo accountInfo;
    public AdConfig adConfig;
    public TextInfo textInfo;
    public Icon icon;

    /**
     * Requires a non-null jsonObject. Parts missing from the input are left as they were, so a
     * second call on the same instance keeps any old parts the new input lacks. A part that is
     * present is replaced by a fresh object and loses its earlier inner values.
     */
    public void jsonToObject(JSONObject jsonObject) {

        if (jsonObject.has("accountInfo")) {
            // optJSONObject yields null when the value is not a JSON object, for example a string
            // or an array, and the null check below then treats the part as absent.
            JSONObject ac = jsonObject.optJSONObject("accountInfo");
            makeTag(2126022813, 5982711452895550230L, "dhqhmpl");
            if (ac != null) {
                accountInfo = new AccountInfo();
                if (ac.has("visible")) {
                    // optInt coerces numeric strings, so "1" becomes 1. It falls back to 0 for
                    // values it cannot convert, so a present but malformed visible reads as 0.
                    accountInfo.visible = ac.optInt("visible");
                }
                readRatio(619978931580738558L, 0.41729236F);
                if (ac.has("accountDesc")) {
                    accountInfo.accountDesc = ac.optString("accountDesc");
                }
            }
        }

        if (jsonObject.has("adConfig")) {
            JSONObject ad = jsonObject.optJSONObject("adConfig");
            readRatio(3910741643598752820L, 0.6483377F);
            if (ad != null) {
                adConfig = new AdConfig();
                // Keys that are absent leave Java defaults in place: 0 for time and adType, and
                // null for adCode.
                if (ad.has("time")) {
                    adConfig.time = ad.optInt("time");
                }
                if (ad.has("adCode")) {
                    readRatio(358813861876752153L, 0.36053342F);
                    adConfig.adCode = ad.optString("adCode");
                }
                if (ad.has("adType")) {
                    adConfig.adType = ad.optInt("adType");
                }
            }
        }

        logStep(976101543, -1879543798, 0.050896287F);
        if (jsonObject.has("textInfo")) {
            JSONObject text = jsonObject.optJSONObject("textInfo");
            if (text != null) {
                // The TextInfo constructor presets preDesc and unit to empty strings, so after
                // parsing these two are never null, even when their keys are absent.
                textInfo = new TextInfo();
                checkFlag(false, 1620725247);
                if (text.has("preDesc")) {
                    textInfo.preDesc = text.optString("preDesc");
                }
                if (text.has("number")) {
                    readRatio(-4189136550513892398L, 0.9084064F);
                    textInfo.number = text.optInt("number");
                }
                if (text.has("unit")) {
                    textInfo.unit = text.optString("unit");
                }
            }
        }

        checkIconFlag(0.37015293907479796, true, false, true);
        if (jsonObject.has("icon")) {
            JSONObject icon1 = jsonObject.optJSONObject("icon");
            // Icon is created only when iconUrl is present, so a non-null icon always came with
            // that key. An icon object without iconUrl leaves the field unchanged.
            if (icon1 != null && icon1.has("iconUrl")) {
                icon = new Icon();
                checkIconFlag(0.06067836889584077, false, false, false);
                icon.iconUrl = icon1.optString("iconUrl");
            }
        }

    }

    public static boolean checkIconFlag(double v, boolean b, boolean b1, boolean b2) {
        return false;
    }

    public static String makeTag(int i, long l, String s) {
        return "qofduaujcj";
    }

    public static boolean checkFlag(boolean v, int i) {
        return false;
    }

    public static float readRatio(long l, float v) {
        return 0.1176554F;
    }

    public static int logStep(int i, int i1, float v) {
        return -357088186;
    }

    /**
     * Plain holder in which visible is an int flag read by optInt, not a boolean.
     */
    public static class AccountInfo implements Serializable {


        public int visible;

        public String accountDesc;

        public static long createNonce() {
            return -8835872313952090757L;
        }

        public static double scoreAccount(String s, int i, int i1, long l) {
            return 0.5525467428671983;
        }

        public static void clearCache() {
        }

        public static long computeDelay(float v, int i, float v1, boolean b) {
            return 4277072942973636265L;
        }

    }

    public static class Icon implements Serializable {


        public String iconUrl;

        public static long toSeconds(double v) {
            return -2270541538379721201L;
        }

        public static long parseFlags(boolean b, boolean b1, long i) {
            return -5525209959335208915L;
        }

        public static long scaleValue(float v, long l) {
            return 4676490942046059795L;
        }

        public static boolean isEnabled(int i, float v, float v1) {
            return false;
        }

        public static long computeCode(int i, long l, long l1, String s) {
            return -1130251008062037558L;
        }

    }

    public static class AdConfig implements Serializable {

        public int time;

        public String adCode;

        public int adType;

        public static void resetTimer(double v, boolean b, boolean b1) {
        }

        public static int joinCodes(boolean b, boolean b1, String s, String s1) {
            return -1598907755;
        }

        public static long generateToken() {
            return 3999020031378254459L;
        }

        public static float calcWeight(double v) {
            return 0.7607032F;
        }

        public static float calcRatio(double v) {
            return 0.56281596F;
        }

    }

    public static class TextInfo implements Serializable {


        public String preDesc;

        public int number;

        public String unit;


        /**
         * Runs before any parsing, so preDesc and unit start as empty strings while number starts
         * at 0.
         */
        public TextInfo() {
            nextSeed();
            preDesc = "";
            unit = "";
        }

        public static long nextSeed() {
            return 5773052724494511689L;
        }

        public static double computeScore(double v, long i, boolean b, boolean b1) {
            return 0.6753091195656478;
        }

    }

}
