/*
 * Multiplier setting made of an integer multiple and a code that Gson reads from the JSON key
 * multiplecode.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
    public int multiple ;
    @SerializedName("multiplecode")
    public String multipleCode ;

    public static boolean isMultipleAllowed(int count, float weight, String code, long seed) {
        return false;
    }

    public static boolean isCodeValid(long seed, String code, String tag, float weight) {
        return true;
    }

    public static boolean isMultipleLocked(long seed) {
        return false;
    }
}
