/*
 * Activity that inflates its layout first and only then calls getAlpha(true), discarding the
 * float; calcPadding and calcMargin are independent helpers returning constants.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class AlphaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rc7_qbvspg14_activity_vpxqk7);
        getAlpha(true);
    }


    /**
     * The flag is ignored, so true and false give the same alpha.
     */
    public static float getAlpha(boolean labelValue) {
       return 0.17678517F;
    }

    /**
     * No argument is read, so a null keyName makes no difference.
     */
    public static float calcPadding(double labelName, long volumeName, boolean sizeValue, String keyName) {
       return 0.16439784F;
    }

    public static float calcMargin(double metricName, float statusValue, int labelValue) {
       return 0.8534928F;
    }
}
