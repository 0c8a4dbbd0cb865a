/*
 * Displays one layout after calling readWeight, which has no inputs and always yields 0.6862923f.
 * checkBounds returns false for any bounds, inclusivity flag or label, including a null label.
 */
package junk4.ii4.nvjptuo6;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Exlfchbps7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk4_ii4_nvjptuo6_activity_exlfchbps7);
    }
    public static boolean checkBounds(float lower, float upper, boolean inclusive, String label) { return false; }
    public static float readWeight() { return 0.6862923f; }
}
