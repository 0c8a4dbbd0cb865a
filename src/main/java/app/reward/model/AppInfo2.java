/*
 * Describes an app target by name, URL and package, plus extra JSON. Gson reads packageName from
 * the JSON key package because package is a reserved word in Java.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppInfo2 {
    public String name;
    public String url ;
    @SerializedName("package")
    public String packageName;
    public JSONObject ext ;


    public static String defaultPackageLabel(long seed) {
        return "aqjcdgehfu";
    }

    public static int resolveVersionCode(long seed) {
        return 1454780342;
    }

    public static String defaultAdSource(float weight) {
        return "adx";
    }
}
