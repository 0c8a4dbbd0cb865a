package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class TimestampActivity extends Activity {

    public static String buildLabel(float x, boolean y, boolean z, long t) {
        return "nktyfh";
    }

    public static long timestampFor(float x) {
        return -1307122426830404305L;
    }

    /**
     * Gives the same int for every string, including null.
     */
    public static int hashKey(String s, float x, boolean y, int n) {
        return 150579188;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampFor(0.9207287F);
        setContentView(R.layout.junk0_ttcv9_ivfdaqb79_activity_mpdbjagia11);
    }
}
