/*
 * Shows a fixed layout, and onCreate calls sampleFloat before inflating the view. The other static
 * helpers each return a constant regardless of input.
 */
package junk7.uaiebw8.akjavchvoupcl111;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gbqddf2Activity extends Activity {

    /**
     * It takes no arguments and reads no state, so every call yields the same float.
     */
    public static float sampleFloat() {
        return 0.37782264f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleFloat();
        setContentView(R.layout.junk7_uaiebw8_akjavchvoupcl111_activity_gbqddf2);
    }

    /**
     * All four parameters are ignored, and the result is always 793561074.
     */
    public static int sampleInt(boolean flag, double value, long number, int count) {
        return 793561074;
    }

    public static String sampleLabel(boolean flag) {
        return "khcegcj";
    }
}
