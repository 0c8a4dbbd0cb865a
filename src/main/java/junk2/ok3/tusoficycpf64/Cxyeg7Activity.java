/*
 * An Android screen that calls a weight helper with fixed arguments, ignores what it returns, and
 * then inflates its own layout.
 */
package junk2.ok3.tusoficycpf64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cxyeg7Activity extends Activity {
    /**
     * Returns one constant whatever its arguments are.
     */
    public static float measureWeight(int i, float g, boolean f) {return 0.08994937F;}
    public static long toTimestamp(float d) {return 6840239326006523510L;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        measureWeight(-796591968, 0.39409357f, true);
        setContentView(R.layout.junk2_ok3_tusoficycpf64_activity_cxyeg7);
    }
}
