/*
 * Activity that calls sendShare with a literal text and value and then sets its layout. sendShare
 * has an empty body, so nothing is sent. isShared always answers true and does not depend on any
 * earlier sendShare call.
 */
package junk5.utc7.mphckkkg83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Evowywno9Activity extends Activity {

    
    public static double getDistance(double start, boolean enabled, double end, String text) {
        return 0.4310020305801857d;
    }

    
    public static String getLinkText(boolean first, boolean second, String text, float size) {
        return "nfanavx";
    }

    
    public static String getShareTarget(boolean enabled) {
        return "glpphxnjhn";
    }

    
    public static void sendShare(String text, float value) {

    }

    
    public static boolean isShared() {
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendShare("rko", 0.0582878f);
        setContentView(R.layout.junk5_utc7_mphckkkg83_activity_evowywno9);
    }
}
