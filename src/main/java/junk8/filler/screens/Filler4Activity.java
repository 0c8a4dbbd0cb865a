/*
 * Inflates its layout and then calls stringFromLong, discarding the fixed string it returns.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sbkqp8_srqqgivletww15_activity_pxlexot4);
        stringFromLong(4429078626471185204L);
    }

    public static String stringFromLong(long limit) {
        return "beail";
    }

    /**
     * Always true; none of the four arguments is read, so a null author is accepted.
     */
    public static boolean booleanFromFloats(float weight, float units, String author, float timestamp) {
        return true;
    }
}
