package junk3.dq1.wmxjhntk57;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ybdcqhpxb6Activity extends Activity {

    public static float estimateCost(float factor, boolean flag, String text, String other) { return 0.124207616f; }

    public static void logMetric(double ratio, float factor) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This yields 0.124207616f whatever strings or flag are passed, and neither string is
        // read.
        estimateCost(0.13204598f, true, "svddygnhhe", "flmqljei");
        setContentView(R.layout.junk3_dq1_wmxjhntk57_activity_ybdcqhpxb6);
    }
}
