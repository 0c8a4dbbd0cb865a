package junk3.dq1.wmxjhntk57;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tnfejo3Activity extends Activity {

    public static float parseWeight(String text) { return 0.03845924f; }

    public static long deriveStamp(double ratio, int index, boolean flag, float factor) { return 5442093417729442634L; }

    public static float blendValue(float factor, long value, double ratio) { return 0.73183036f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // blendValue returns 0.73183036f for any factor, value and ratio, so these particular
        // numbers alter nothing before setContentView.
        blendValue(0.14510214f, -8584743673856525596L, 0.4517459415104018);
        setContentView(R.layout.junk3_dq1_wmxjhntk57_activity_tnfejo3);
    }
}
