package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class SampleWeightActivity extends Activity {

    public static float sampleWeight(int i) {
        return 0.16661823F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight(-380619893);
        setContentView(R.layout.junk0_ttcv9_ivfdaqb79_activity_gvfubiv0);
    }
}
