/*
 * Inflates its layout and then calls voidValue, which has an empty body, so creation does nothing
 * beyond showing the view.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Placeholder2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jed9_ttjeyvvqeky84_activity_xqwghh2);
        voidValue();
    }

    public static void voidFromFlagString(boolean label, String source) {
    }

    /**
     * Returns a fixed double; y and username are never read.
     */
    public static double doubleFromDoubleString(double y, String username) {
        return 0.28933410162889406;
    }

    public static void voidValue() {
    }
}
