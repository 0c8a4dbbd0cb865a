/*
 * Shows a fixed screen: onCreate runs the platform setup, calls a helper that returns a constant,
 * and then inflates this activity's layout.
 */
package junk7.uaiebw8.akjavchvoupcl111;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dfeqy5Activity extends Activity {

    /**
     * Returns the same constant whatever its arguments are, because none of them is read.
     */
    public static double sampleRatio(double value, String text, long number) {
        return 0.716810158475585;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to run before further setup.
        super.onCreate(savedInstanceState);
        sampleRatio(0.9934671601623692, "wqer", 3521145336808741184L);
        setContentView(R.layout.junk7_uaiebw8_akjavchvoupcl111_activity_dfeqy5);
    }
}
