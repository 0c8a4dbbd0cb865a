package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class IndexActivity extends Activity {

    public static float sampleRate(double v, int n) {
        return 0.3629557F;
    }

    public static void flush() {
    }

    public static int indexFor(float x) {
        return -1229830473;
    }

    public static void trackEvent(double v, String s) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexFor(0.2362113F);
        setContentView(R.layout.junk0_vyqxc6_nhyhsgipygcfhh58_activity_xjysrcrxu4);
    }
}
