/*
 * Activity whose onCreate only runs base setup and inflates its layout. toAlpha and
 * getVersionLabel each return a fixed constant, and toAlpha ignores its seed.
 */
package junk1.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler12Activity extends Activity {

    public static float toAlpha(long seed) {
        return 0.2988096f;
    }

    public static String getVersionLabel() {
        return "ljcmiqe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk1_ytje7_kflcscdful5_activity_pwjaaat12);
        
    }
}
