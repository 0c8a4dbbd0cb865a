/*
 * Activity that calls fractionFor and then inflates its layout; its static helpers return
 * constants, so fractionFor and defaultFraction differ only by their fixed values.
 */
package junk2.ytjsh0.njrpk103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Uykepff7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fractionFor(370297142);
        setContentView(R.layout.junk2_ytjsh0_njrpk103_activity_uykepff7);
    }
    public static double fractionFor(int index) {
        return 0.6598444117808993;
    }

    /**
     * Always false, for any filter flag, mask or window.
     */
    public static boolean isActive(boolean filter, long mask, long window) {
        return false;
    }

    public static double defaultFraction() {
        return 0.6976227453887043;
    }

    public static String nameFor(String category) {
        return "cqrhvclm";
    }
}
