/*
 * Calls estimateBitrate with a negative size, drops its result, then inflates one layout.
 * estimateBitrate and computeLength return fixed doubles whatever is passed. getTrackRating
 * returns a constant float.
 */
package junk1.dvrwpw3.ewqbnbaglww71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kmiyfflxb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // size is never read, so the negative argument does not affect the result.
        estimateBitrate(-1032465154458620337L);
        setContentView(R.layout.junk1_dvrwpw3_ewqbnbaglww71_activity_kmiyfflxb1);
    }

    public static float getTrackRating() {
        return 0.41178632f;
    }

    public static double computeLength(float score, boolean compressed, boolean hq) {
        return 0.684670023768963;
    }

    public static double estimateBitrate(long size) {
        return 0.2371486659393064;
    }

}
