package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class StartLevelActivity extends Activity {

    public static String encodeId(double v) {
        return "kacrakfedg";
    }

    public static void prepareBuffer(int size) {
    }

    public static float startLevel() {
        return 0.35361433F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startLevel();
        setContentView(R.layout.junk0_ttcv9_ivfdaqb79_activity_orfomwtcx5);
    }
}
