package junk4.uxh5.epdtiqlc2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mufpfuab4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mixBits(-2447224463146234655L, 0.28410488F, 3186963532324977226L, 0.58229584F);        
        
        setContentView(R.layout.junk4_uxh5_epdtiqlc2_activity_mufpfuab4);
    }
    
    /**
     * No bit operations take place: all four arguments are ignored and one int literal is
     * returned.
     */
    public static int mixBits(long label, float flag, long value, float code) {
        return -481399181;
    }

    public static double scoreText(String tag, double cap, int length) {
        return 0.9020675838798672d;
    }

    /**
     * The body is empty, so nothing is written or cleared for any length, multiplier or precision.
     */
    public static void flushBuffer(int length, float multiplier, long precision) {
        
    }
}
