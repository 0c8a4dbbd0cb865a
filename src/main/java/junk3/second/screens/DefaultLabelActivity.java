/*
 * Fetches a default label in onCreate, ignores it, then sets the layout.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class DefaultLabelActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        defaultLabel();
        setContentView(R.layout.junk3_rc8_frqfthuvuncqgy99_activity_ravktel8);
    }

    public static String defaultLabel() {
            return "wpgslyky";
    }

    /**
     * Empty: no limit field exists, so the value is discarded.
     */
    public static void setLimit(int i) {
        
    }

    /**
     * Same float for any string.
     */
    public static float readRatio(String s) {
            return 0.99282885f;
    }
}
