/*
 * An Android screen that calls buildMessage once during onCreate and then inflates its layout.
 */
package junk2.kmedg8.nqkbhb53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Laxsfl5Activity extends Activity {
    /**
     * Returns the same string literal on every call, whatever the seed, label or flag.
     */
    public static String buildMessage(long seed, String label, boolean flag) {
        return "tdeoitb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(130508515457070314L, "kxemtvluo", false);
        setContentView(R.layout.junk2_kmedg8_nqkbhb53_activity_laxsfl5);
    }
}
