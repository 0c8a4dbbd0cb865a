/*
 * Inflates a single layout in onCreate and then calls sampleWeight, a static helper that returns a
 * constant.
 */
package junk7.uaiebw8.akjavchvoupcl111;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Odqegvy0Activity extends Activity {

    /**
     * None of value, count or text is read, so any input, even a null text, gives the same result.
     */
    public static double sampleWeight(double value, int count, String text) {
        return 0.5485053787817635;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_uaiebw8_akjavchvoupcl111_activity_odqegvy0);
        sampleWeight(0.6371990725884439, -839258024, "cdtidcutb");
    }
}
