/*
 * Displays its layout after a call to sampleStamp. sampleStamp and sampleOffset are static and
 * stateless, and each returns a fixed value whatever strings or flags it receives.
 */
package junk7.vb3.lgahxftgaxwl51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Eoncacx10Activity extends Activity {

    /**
     * Neither flag nor text changes the result, so every call returns the same long.
     */
    public static long sampleStamp(boolean flag, boolean secondFlag, String text) {
        return 9013703336079674534L;
    }

    /**
     * All three strings are ignored, so null text is accepted.
     */
    public static double sampleOffset(String text, String secondText, String thirdText) {
        return 0.6225096701788276;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleStamp(false, false, "fipav");
        setContentView(R.layout.junk7_vb3_lgahxftgaxwl51_activity_eoncacx10);
    }
}
