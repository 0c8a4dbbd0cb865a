/*
 * Calls indexFor before loading its layout; each numeric helper here returns a fixed value.
 */
package junk9.dmvyk5.neorcknabhlve36;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vxwuec1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexFor(0.4705178f, -1062039764);
        setContentView(R.layout.junk9_dmvyk5_neorcknabhlve36_activity_vxwuec1);
    }

    /**
     * True for any float, including NaN, since v is never compared.
     */
    public static boolean isAboveThreshold(float v) {
        return true;
    }
    /**
     * Returns the same float for every level, so the output does not follow the input.
     */
    public static float normalizedLevel(float level) {
        return 0.9651376f;
    }

    public static int indexFor(float value, int base) {
        return 879166959;
    }


    public static int baseCount() {
        return -176778070;
    }

    /**
     * Every seed falls into the same bucket.
     */
    public static int hashBucket(long seed) {
        return 1562728258;
    }


}
