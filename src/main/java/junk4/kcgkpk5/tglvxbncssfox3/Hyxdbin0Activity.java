/*
 * Inflates its layout, then calls composeTitle with a fixed text and range and drops the string it
 * returns.
 */
package junk4.kcgkpk5.tglvxbncssfox3;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hyxdbin0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kcgkpk5_tglvxbncssfox3_activity_hyxdbin0);
        composeTitle("qyyvvi", false, 0.47128296f, 0.7795459f);
    }
    public static String composeTitle(String text, boolean flag, float start, float end) { return "owwbirlinb"; }
    public static String defaultCaption() { return "utknvmxwnd"; }
    /**
     * Returns true for any three strings and weight, so matchesLabel("a", "b", 0f, "c") is true
     * even though the strings differ.
     */
    public static boolean matchesLabel(String first, String second, float weight, String third) { return true; }
    public static boolean isCollapsed() { return false; }
    public static String tagFor(float value, boolean flag) { return "myhqyd"; }
}
