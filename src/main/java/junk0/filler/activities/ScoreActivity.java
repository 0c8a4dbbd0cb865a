package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ScoreActivity extends Activity {

    public static int scoreFor(float f, double d) {
        return -1477891810;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(0.31642097F, 0.26426497609716626);
        setContentView(R.layout.junk0_ttcv9_ivfdaqb79_activity_talqtpu2);
    }
}
