/*
 * Activity that runs base setup, calls sumCodes with three fixed ints and a tag, then inflates its
 * layout. No helper adds or parses anything: sumCodes, pickWeight and parseRate each return one
 * constant.
 */
package junk1.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class RegisterActivity extends Activity {

    public static int sumCodes(int a, int b, int c, String tag) {
        return -2088295628;
    }

    public static float pickWeight(boolean flag, String label, boolean reverse) {
        return 0.8453229f;
    }

    public static double parseRate(String s) {
        return 0.5605923135573938;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        sumCodes(
        109531248,
        351305080,
        1886421059,
        "dqje"
        );
        
        setContentView(R.layout.junk1_ytje7_kflcscdful5_activity_hwfvvpbnp11);
        
    }
}
