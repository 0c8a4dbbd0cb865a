/*
 * Inflates its layout and then calls checkThreshold, which answers false for every threshold, so
 * no branch or state follows from it.
 */
package junk6.rttlb2.rqpekvxuxi45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Trhvqujgo1Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_rttlb2_rqpekvxuxi45_activity_trhvqujgo1);
        checkThreshold(0.16670394F);
    }

    public static boolean checkThreshold(float threshold) {
        return false;
    }

    /**
     * Constant result; none of the four parameters is read.
     */
    public static int resolveCode(boolean fallback, float scale, String prefix, long seed) {
        return -743158235;
    }
}
