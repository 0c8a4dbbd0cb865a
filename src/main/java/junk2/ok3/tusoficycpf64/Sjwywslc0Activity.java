/*
 * An Android screen that reads a fixed base id, ignores it, and then inflates its own layout.
 */
package junk2.ok3.tusoficycpf64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sjwywslc0Activity extends Activity {
    public static String joinNames(String s, String t) {return "torkei";}
    /**
     * Takes no input and returns one constant.
     */
    public static long getBaseId() {return -7419306539300832538L;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getBaseId();
        setContentView(R.layout.junk2_ok3_tusoficycpf64_activity_sjwywslc0);
    }
}
