/*
 * Activity that runs base setup, calls mixLevels with fixed float, double and long arguments, and
 * inflates its layout. mixLevels returns one constant whatever it is passed.
 */
package junk1.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler9Activity extends Activity {

    public static float mixLevels(float a, double b, long c) {
        return 0.57326704f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevels(
        0.25051588f,
        0.8016863182446476,
        747768294635208391L
        );
        
        setContentView(R.layout.junk1_ytje7_kflcscdful5_activity_ebmpawirm9);
        
    }
}
