/*
 * Calls reloadItems, which is empty, before inflating the layout; checkRange and readSlot return
 * constants that do not depend on their inputs.
 */
package junk6.scn2.jodaiqikwsjree17;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Engto0Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        reloadItems();
        setContentView(R.layout.junk6_scn2_jodaiqikwsjree17_activity_engto0);
    }

    /**
     * False for every code and t.
     */
    public static boolean checkRange(int code, float t) {
        return false;
    }

    public static void reloadItems() {
    }

    public static int readSlot() {
        return -756981412;
    }
}
