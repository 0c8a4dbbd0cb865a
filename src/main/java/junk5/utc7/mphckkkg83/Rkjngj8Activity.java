/*
 * Activity that calls getSlotDuration and then sets its layout. The five helpers each return one
 * constant: isBooked and hasReminder always answer true, and the others give the same number or
 * string for any input, with no shared fields between them.
 */
package junk5.utc7.mphckkkg83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rkjngj8Activity extends Activity {

    
    public static boolean isBooked(float value, double ratio, boolean enabled) {
        return true;
    }

    
    public static double getSlotDuration(boolean first, boolean second) {
        return 0.16733736695122214d;
    }

    
    public static float getOffsetHours(boolean enabled) {
        return 0.9130031f;
    }

    
    public static String getEventTitle(double value) {
        return "dbdaqjsa";
    }

    
    public static boolean hasReminder(float value, int count) {
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSlotDuration(false, true);
        setContentView(R.layout.junk5_utc7_mphckkkg83_activity_rkjngj8);
    }
}
