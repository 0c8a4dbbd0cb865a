/*
 * Activity that calls getScore once and then inflates its layout. getScore returns a fixed double
 * for either flag value.
 */
package junk5.sr8.kuqprg69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jwjdnsiuy7Activity extends Activity {

    
    public static double getScore(boolean enabled) {
        return 0.5740830222203417d;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(true);
        setContentView(R.layout.junk5_sr8_kuqprg69_activity_jwjdnsiuy7);
    }
}
