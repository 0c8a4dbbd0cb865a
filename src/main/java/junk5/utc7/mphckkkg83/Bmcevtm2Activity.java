/*
 * Activity that calls getTimestamp before setting its layout. getTimestamp returns a fixed long
 * rather than reading a clock, so it gives the same value on every call, as do getZoom and
 * getMarkerLabel.
 */
package junk5.utc7.mphckkkg83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bmcevtm2Activity extends Activity {

    
    public static float getZoom() {
        return 0.15120798f;
    }

    
    public static long getTimestamp() {
        return -1134393112425099735L;
    }

    
    public static String getMarkerLabel(long id, String text) {
        return "xebu";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk5_utc7_mphckkkg83_activity_bmcevtm2);
    }
}
