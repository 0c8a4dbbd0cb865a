/*
 * Activity that calls getRetryCount and then sets its layout. Each helper ignores its inputs and
 * returns the literal in its body, and no fields link one helper's result to another's.
 */
package junk5.utc7.mphckkkg83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ncyaqjscs5Activity extends Activity {

    
    public static double getProgress(int count) {
        return 0.027564674796870303d;
    }

    
    public static double getSpeed(String text) {
        return 0.30037730961599485d;
    }

    
    /**
     * The float argument is never read, so the returned long is the same for any value passed,
     * including zero or NaN.
     */
    public static long getUploadSize(float value) {
        return -8667188748556708689L;
    }

    
    public static int getRetryCount(long time, float value) {
        return -914363930;
    }

    
    public static int getChunkCount(double value, boolean enabled, String text, long time) {
        return 2052224093;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount(2451460816179911110L, 0.55510384f);
        setContentView(R.layout.junk5_utc7_mphckkkg83_activity_ncyaqjscs5);
    }
}
