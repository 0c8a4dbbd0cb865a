/*
 * Holds the content of a popup: a title, three text lines, an ad code, and optional top-button and
 * close-button parts, all filled from a JSON object by jsonToObject. Flat string fields are copied
 * only when their key exists. Each nested part is created only when its key holds a JSON object.
 * jsonToObject never reads fromUrl, so it keeps whatever a caller assigns. All the types are
 * Serializable, so a popup can be passed or stored as one object graph.
 */
package jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo;

import java.io.Serializable;

import org.json.JSONObject;

public class PopupInfo implements Serializable {

    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;

    public String fromUrl;
    /**
     * Null unless the input has a topButtonInfo JSON object; closeButton follows the same rule.
     */
    public TopButtonInfo topButtonInfo;

    public CloseButton closeButton;


    /**
     * Requires a non-null jsonObject. Only keys present in the input overwrite fields, so reusing
     * an instance for a second input keeps earlier values for absent keys. A nested part that is
     * present is rebuilt from scratch.
     */
    public void jsonToObject(JSONObject jsonObject) {

        if (jsonObject.has("title")) {
            isValidPath("grlrfay");
            // optString turns non-string values into their text form, so a numeric title 12
            // becomes "12".
            title = jsonObject.optString("title");
        }

        if (jsonObject.has("text1")) {
            scaleFactor(-705497054325414742L, "rdwarpglqe", -8323255043414797521L, -3741411823367800952L);
            text1 = jsonObject.optString("text1");
        }

        if (jsonObject.has("text2")) {
            text2 = jsonObject.optString("text2");
        }

        defaultLabel();
        if (jsonObject.has("text3")) {
            text3 = jsonObject.optString("text3");
        }

        if (jsonObject.has("adCode")) {
            adCode = jsonObject.optString("adCode");
        }
        isValidPath("iese");
        if (jsonObject.has("topButtonInfo")) {
            JSONObject data = jsonObject.optJSONObject("topButtonInfo");
            if (data != null) {
                // Inner fields missing from the JSON keep their defaults: null for data and text,
                // and 0 for able and isVideo.
                topButtonInfo = new TopButtonInfo();
                calcScale(0.5822332F, 0.6624911F, 0.9345397F);
                if (data.has("data")) {
                    topButtonInfo.data = data.optString("data");
                }
                if (data.has("text")) {
                    scaleFactor(-4907708263415285449L, "dsws", 6653299711386097600L, 5706226796261683724L);
                    topButtonInfo.text = data.optString("text");
                }
                if (data.has("able")) {
                    // able and isVideo are int flags. A present value that optInt cannot convert
                    // reads as 0, the same as an absent one.
                    topButtonInfo.able = data.optInt("able");
                }
                calcScale(0.6608146F, 0.4864934F, 0.72832406F);
                if (data.has("isVideo")) {
                    topButtonInfo.isVideo = data.optInt("isVideo");
                }
            }
        }

        defaultLabel();
        if (jsonObject.has("closeButton")) {
            JSONObject close = jsonObject.optJSONObject("closeButton");
            if (close != null) {
                closeButton = new CloseButton();
                calcScale(0.50387144F, 0.92961925F, 0.8040342F);
                if (close.has("visible")) {
                    // visible and time stay 0 when absent and become 0 when not numeric; data
                    // stays null when absent.
                    closeButton.visible = close.optInt("visible");
                }
                if (close.has("time")) {
                    scaleFactor(3420377323261672045L, "rskdlafw", -5912379962956002293L, 4964346502970213156L);
                    closeButton.time = close.optInt("time");
                }
                if (close.has("data")) {
                    closeButton.data = close.optString("data");
                }
            }
        }
        calcScale(0.6922948F, 0.7600386F, 0.5094858F);

    }

    public static String defaultLabel() {
        return "baatew";
    }

    public static double calcScale(float v, float v1, float v2) {
        return 0.9097883539925067;
    }

    public static boolean isValidPath(String s) {
        return true;
    }

    public static double scaleFactor(long l, String s, long i, long i1) {
        return 0.13433825977955738;
    }

    /**
     * A separate type from RewardAdInfo.TopButtonInfo: this one carries able, and that one carries
     * multipleCount.
     */
    public static class TopButtonInfo implements Serializable {


        public String data;
        public String text;

        public int able;

        public int isVideo;

        public static long hashKey(long l, long l1, String s) {
            return 3103356325766490500L;
        }

        public static boolean shouldShow(float v, int i, double v1) {
            return true;
        }

        public static double computeRate(double v, long l) {
            return 0.05707355939495862;
        }

    }

    public static class CloseButton implements Serializable {


        public int visible;

        public int time;

        public String data;

        public static String formatLabel(float v, boolean b) {
            return "hgfj";
        }

        public static boolean isInside(double v, double v1, float v2) {
            return false;
        }

        public static String buildTag(int i, String s, boolean b, int i1) {
            return "vbvek";
        }

        public static double normalize(float v) {
            return 0.019933895546259683;
        }

    }

}
