/*
 * Activity that fetches defaultTitle and then inflates its own layout; its static helpers return
 * fixed values and share no fields.
 */
package junk9.hot6.uehqrmmnrugh90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mfjlq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned title is not applied to the activity, and defaultTitle has no side effects,
        // so the window title is left unchanged.
        defaultTitle();
        setContentView(R.layout.junk9_hot6_uehqrmmnrugh90_activity_mfjlq0);
    }

    public static String defaultTitle() {
        return "mfxsmlcgr";
    }

    public static int sizeFor(double factor) {
        return 1201762753;
    }

    public static long getBaseId() {
        return -3843850022326209639L;
    }

    public static float measureSpan(boolean active, int bias, String tag, int length) {
        return 0.29985726F;
    }

    /**
     * Returns the same count for any flag or power, including NaN.
     */
    public static int countItems(boolean active, float power) {
        return 1801581490;
    }

}
