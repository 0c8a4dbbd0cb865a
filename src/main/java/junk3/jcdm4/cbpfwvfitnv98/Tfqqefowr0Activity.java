/*
 * Activity that inflates its layout and then calls a helper with two int literals, discarding the
 * string result.
 */
package junk3.jcdm4.cbpfwvfitnv98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tfqqefowr0Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jcdm4_cbpfwvfitnv98_activity_tfqqefowr0);
        computePrimary(-430444566, -224514843);
    }

    /**
     * Both ints are ignored, so the same string comes back on every call.
     */
    public static String computePrimary(int first, int second) {
        return "pxfomcgqp";
    }
}
