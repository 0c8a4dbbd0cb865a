/*
 * Computes a weight during creation and then loads its layout; computeWeight returns one fixed
 * float whatever its three flags and offset are, so every call gives the same result.
 */
package junk9.dmvyk5.neorcknabhlve36;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jfxwl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(false, true, false, 0.5492933f);
        setContentView(R.layout.junk9_dmvyk5_neorcknabhlve36_activity_jfxwl0);
    }

    public static float computeWeight(boolean z, boolean acc, boolean y, float offset) {
        return 0.6936319f;
    }


}
