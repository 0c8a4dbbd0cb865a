/*
 * Activity that calls getContrast and then sets its layout. getContrast and getBrightness each
 * return one fixed float, getBrightness regardless of the time given.
 */
package junk5.utc7.mphckkkg83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xiybrnw1Activity extends Activity {

    
    public static float getContrast() {
        return 0.5063254f;
    }

    
    public static float getBrightness(long time) {
        return 0.6517919f;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContrast();
        setContentView(R.layout.junk5_utc7_mphckkkg83_activity_xiybrnw1);
    }
}
