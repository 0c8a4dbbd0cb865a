package junk3.dq1.wmxjhntk57;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Idxqases1Activity extends Activity {

    public static void configure(String text, float factor, long value, String other) {}

    public static float computeWeight(String text, double ratio) { return 0.35162735f; }

    public static double scaleFactor(boolean first, boolean second, double ratio) { return 0.7434751159352702; }

    public static int pickCode(String text, float factor, int index) { return 1255908452; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeWeight returns 0.35162735f for any input, these arguments included. The call runs
        // before setContentView but has no effect on it.
        computeWeight("bwwm", 0.22522552337798907);
        setContentView(R.layout.junk3_dq1_wmxjhntk57_activity_idxqases1);
    }
}
