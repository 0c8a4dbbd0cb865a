/*
 * Activity that calls interpolate and then inflates its layout; every static helper returns a
 * constant, and isVisible and isHidden are fixed to true and false.
 */
package junk2.ytjsh0.njrpk103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vorexbum4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolate(0.8120891112213358, 0.40495288F, 0.94003874F, 4526595131857536642L);
        setContentView(R.layout.junk2_ytjsh0_njrpk103_activity_vorexbum4);
    }
    public static boolean isVisible() {
        return true;
    }

    /**
     * Returns the same double for any start, end, amount or step; it does not blend its inputs.
     */
    public static double interpolate(double start, float end, float amount, long step) {
        return 0.44334318907784487;
    }

    public static float easeValue(float alpha, String beta, int gamma, boolean delta) {
        return 0.6328839F;
    }

    public static boolean isHidden() {
        return false;
    }

    public static float jitterAmount(int base, long seed) {
        return 0.8672857F;
    }
}
