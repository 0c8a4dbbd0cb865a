/*
 * Calls deriveKey and then inflates the layout; both helpers return literals that ignore invert,
 * scale, seed, delta and t, so equal or differing inputs give identical output.
 */
package junk6.ykxl9.sjtlsvlxyabdus60;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bsmknyol2Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        deriveKey(true, 0.53952044F, -1091547172087069164L);
        setContentView(R.layout.junk6_ykxl9_sjtlsvlxyabdus60_activity_bsmknyol2);
    }

    public static long deriveKey(boolean invert, float scale, long seed) {
        return 6264842946352784128L;
    }

    public static float scaleFactor(double delta, long seed, double t) {
        return 0.3460747F;
    }
}
