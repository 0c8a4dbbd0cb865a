package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ApplyOffsetActivity extends Activity {

    public static void applyOffset(int o) {
    }

    public static float blendFactor(double a, double b, boolean c) {
        return 0.72957057F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(-47927179);
        setContentView(R.layout.junk0_ttcv9_ivfdaqb79_activity_lxwjfc1);
    }
}
