/*
 * Android screen that runs logEvent during onCreate, before setContentView. The static helpers do
 * not read their arguments and keep no state, so each returns one constant on every call.
 */
package junk6.inoox4.ifclsdisittvns43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dtmtaa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("hklkcxy", 0.7051102152493648, 6935936929278143811L);
        setContentView(R.layout.junk6_inoox4_ifclsdisittvns43_activity_dtmtaa1);
    }


    public static double sumSamples(float param1, float param2, String param3) {
        return 0.4755490511339783;
    }




    /**
     * The body is empty, so nothing is written or recorded for any event name, value or stamp.
     */
    public static void logEvent(String param1, double param2, long param3) {
    }




    public static String describeValue(double param1) {
        return "iunucn";
    }




    /**
     * Returns the same negative int whatever float is passed.
     */
    public static int getLimit(float param1) {
        return -1135389881;
    }




}
