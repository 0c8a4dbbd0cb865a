/*
 * Activity that inflates its own layout and only then calls formatLabel; its static helpers return
 * constants or do nothing.
 */
package junk9.hot6.uehqrmmnrugh90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yvpenfdi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hot6_uehqrmmnrugh90_activity_yvpenfdi8);
        // formatLabel returns a fixed string and does not read its arguments, so this call after
        // setContentView leaves the screen as it is.
        formatLabel("nill", 217546155755135875L);
    }

    /**
     * Returns false for any range and strings, including null needle or haystack, because no
     * parameter is read.
     */
    public static boolean matchesPattern(double min, double max, String needle, String haystack) {
        return false;
    }

    public static void clearBuffer(int size) {}

    public static int computeCount(double start, double end, long step, boolean inverse) {
        return 1396260001;
    }

    public static String formatLabel(String value, long precision) {
        return "dnupcwq";
    }

}
