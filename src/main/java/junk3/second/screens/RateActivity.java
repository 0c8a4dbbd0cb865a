/*
 * Calls sampleRate, discards the float it returns, then inflates the layout; sampleRate and
 * provideTag each return a constant.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sampleRate();
        setContentView(R.layout.junk3_rc8_frqfthuvuncqgy99_activity_ggwuubecp10);
    }

    public static float sampleRate() {
            return 0.0920617f;
    }

    public static String provideTag() {
            return "kvc";
    }
}
