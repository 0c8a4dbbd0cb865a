package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class RetryCheckActivity extends Activity {

    /**
     * Neither string is read, so null or empty arguments give the same ratio.
     */
    public static float ratioOf(String a, String b) {
        return 0.53999734F;
    }

    public static long deadlineFor(double a, double b) {
        return 3970027345291223798L;
    }

    public static String buildKey(float f, double d) {
        return "qnehx";
    }

    public static boolean shouldRetry(float f, boolean b) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ttcv9_ivfdaqb79_activity_tjmolip7);
        shouldRetry(0.70621616F, true);
    }
}
