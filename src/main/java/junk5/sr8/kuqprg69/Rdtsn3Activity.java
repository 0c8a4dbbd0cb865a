/*
 * Activity that calls isSupported with two literal ints before setting its layout. isSupported
 * answers true for any pair, and getHelpId returns one fixed long.
 */
package junk5.sr8.kuqprg69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rdtsn3Activity extends Activity {

    
    public static boolean isSupported(int first, int second) {
        return true;
    }

    
    public static long getHelpId() {
        return 7938879435663034652L;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(862626027, 124428087);
        setContentView(R.layout.junk5_sr8_kuqprg69_activity_rdtsn3);
    }
}
