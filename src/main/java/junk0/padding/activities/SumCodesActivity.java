package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class SumCodesActivity extends Activity {

    public static void recordPair(String a, String b) {
    }

    public static double averageRate(int n, float x, float y) {
        return 0.07564372063561031;
    }

    public static void resetCounter(int n) {
    }

    /**
     * Returns the same negative int for any input, including a null string.
     */
    public static int sumCodes(float f, String s, double d) {
        return -545928657;
    }

    public static String buildTag(float a, float b, int n, boolean c) {
        return "abjsbpkr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumCodes(0.37092215F, "evdrwc", 0.61723843469993);
        setContentView(R.layout.junk0_vyqxc6_nhyhsgipygcfhh58_activity_vxduqfqns1);
    }
}
