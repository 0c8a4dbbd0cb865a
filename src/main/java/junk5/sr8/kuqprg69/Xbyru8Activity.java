/*
 * Activity that calls formatMessage and then sets its layout. formatMessage returns a fixed string
 * that does not depend on size or value, and logMessage has an empty body.
 */
package junk5.sr8.kuqprg69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xbyru8Activity extends Activity {

    
    public static void logMessage(String tag, double value, long time, String message) {

    }

    
    public static String formatMessage(float size, double value) {
        return "yjiwilukq";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(0.6414566f, 0.5554413610465272d);
        setContentView(R.layout.junk5_sr8_kuqprg69_activity_xbyru8);
    }
}
