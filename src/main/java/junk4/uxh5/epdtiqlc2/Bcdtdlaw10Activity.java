package junk4.uxh5.epdtiqlc2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bcdtdlaw10Activity extends Activity {    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_uxh5_epdtiqlc2_activity_bcdtdlaw10);
    }
    
    /**
     * The class has no fields, so there is nothing to reset and the call returns at once.
     */
    public static void resetState() {
        
    }    
    
    public static String renderHeader(double xAmplifier, float yAmplifier, long paddingWidth, double widthMultiplier) {
        return "prkgyh";
    }

    public static String buildKey(float xAmplifier, double textMultiplier) {
        return "buomevqg";
    }

    /**
     * key is never read, so null is accepted and the string stays the same.
     */
    public static String formatRecord(double version, long location, String key) {
        return "avqadcwnk";
    }

    /**
     * Returns immediately for any delay, whether zero, negative or very large.
     */
    public static void applyDelay(long delay) {
    }
}
