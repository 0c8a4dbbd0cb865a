/*
 * Fills an ad description from a JSON object: two text strings plus optional nested config and
 * icon objects. jsonToObject copies only keys that are present, so a field whose key is absent
 * keeps whatever it held before the call.
 */
package jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo;

import java.io.Serializable;

import org.json.JSONObject;

public class AdInfo implements Serializable {

    public String text1;
    public String text2;
    public AdConfig adConfig; // 广告配置信息
    public Icon icon; // 图标信息

    /**
     * Because every assignment is guarded by has(), calling this twice with different JSON merges
     * the two instead of resetting; a key holding a non-object value leaves adConfig or icon
     * untouched.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("text1")) {
            text1 = jsonObject.optString("text1");
        }


        if (jsonObject.has("text2")) {
            text2 = jsonObject.optString("text2");
        }

        if (jsonObject.has("adConfig")) {
            JSONObject data = jsonObject.optJSONObject("adConfig");
            if (data != null) {
                adConfig = new AdConfig();

                if (data.has("time")) {
                    adConfig.time = data.optInt("time");
                }

                if (data.has("adCode")) {
                    adConfig.adCode = data.optString("adCode");
                }

                if (data.has("adType")) {
                    adConfig.adType = data.optInt("adType");
                }
            }
        }

        if (jsonObject.has("icon")) {
            JSONObject data = jsonObject.optJSONObject("icon");

            // An icon object without an iconUrl key leaves icon unset, whereas adConfig is created
            // even when it has none of its keys.
            if (data != null && data.has("iconUrl")) {
                icon = new Icon();
                icon.iconUrl = data.optString("iconUrl");
            }
        }

    }


    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;
    }

    public static class TextInfo implements Serializable{
        public int number;
        public String unit;
    }

    public static class Icon implements Serializable{
        public String iconUrl;
    }
}
