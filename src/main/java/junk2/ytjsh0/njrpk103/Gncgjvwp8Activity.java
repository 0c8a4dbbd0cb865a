/*
 * Activity that calls tagFor before inflating its layout; tagFor returns the same string for every
 * int, negative values included.
 */
package junk2.ytjsh0.njrpk103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gncgjvwp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(-948774638);
        setContentView(R.layout.junk2_ytjsh0_njrpk103_activity_gncgjvwp8);
    }
    public static String tagFor(int value) {
        return "omb";
    }
}
