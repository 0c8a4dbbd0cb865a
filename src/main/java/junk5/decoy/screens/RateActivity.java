/*
 * An Activity that calls scaleValue once on creation, discards the result and inflates its layout;
 * scaleValue and formatRate both return constants whatever value is passed.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class RateActivity extends Activity {
    public static float scaleValue(float input) {
        return 0.07734811f;
    }

    public static String formatRate(float value) {
        return "rlqvj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.2234354f);
        setContentView(R.layout.junk5_edormq5_upnysqsrlbucn50_activity_ybmmwd6);
    }
}
