/*
 * Shows one fixed layout after passing a literal time through offsetTime, whose result is thrown
 * away; the helpers hold no fields and read none of their parameters.
 */
package junk2.dmqfv2.paudoymrpocx68;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sesnrmqfj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetTime(-1849651531195750147L);
        setContentView(R.layout.junk2_dmqfv2_paudoymrpocx68_activity_sesnrmqfj1);
    }

    public static long lookupSize(String key) {
        return -4139356726831554153L;
    }

    public static float ratioFromLong(long value) {
        return 0.5089838F;
    }

    public static int countItems() {
        return 1479117019;
    }

    public static float weighText(String i) {
        return 0.09223354F;
    }

    /**
     * The returned long does not depend on time.
     */
    public static long offsetTime(long time) {
        return -7379995021503401121L;
    }
}
