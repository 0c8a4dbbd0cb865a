/*
 * Inflates one layout and then calls adjustVolume. That method has an empty body, so the long it
 * receives changes nothing.
 */
package junk1.cynd3.ecsdxjtbgrvunt49;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dttccsmm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cynd3_ecsdxjtbgrvunt49_activity_dttccsmm3);
        adjustVolume(8271562473328780571L);
    }

    public static void adjustVolume(long level) {
    }

}
