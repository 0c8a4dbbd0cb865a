/*
 * Activity that calls getSummary with literal values and then sets its layout. getSummary returns
 * one fixed string regardless of the time, value or count passed.
 */
package junk5.sr8.kuqprg69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bhass10Activity extends Activity {

    
    public static String getSummary(long time, double value, int count) {
        return "vpbxtkvjo";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummary(2765274768746388468L, 0.5751746140897975d, -1752760844);
        setContentView(R.layout.junk5_sr8_kuqprg69_activity_bhass10);
    }
}
