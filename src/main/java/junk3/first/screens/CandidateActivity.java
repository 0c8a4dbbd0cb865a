/*
 * Scores a fixed candidate in onCreate, throws the score away, then sets the layout.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class CandidateActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scoreCandidate("tsjfb", true, false, 3681382417023140041L);
        setContentView(R.layout.junk3_mcree1_gxlyjnsdtqdm81_activity_kktqwimw0);
    }

    /**
     * Returns the same double for any string, flags and long, so scores never vary.
     */
    public static double scoreCandidate(String s, boolean b, boolean b1, long l) {
            return 0.6817471609422652d;
    }

    public static String provideTag() {
            return "emr";
    }
}
