package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class AdjustLayoutActivity extends Activity {

    public static void adjustLayout(int a, int b, float c) {
    }

    public static double measureDelay(long v, boolean b) {
        return 0.7161408578582069;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ttcv9_ivfdaqb79_activity_mrounxwtw9);
        adjustLayout(-1689890832, 450552173, 0.20679945F);
    }
}
