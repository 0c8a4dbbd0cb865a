/*
 * Calls computeIndex before inflating the layout; all three helpers return literals that depend on
 * no argument and touch no field, so every call returns exactly the same result.
 */
package junk6.scn2.jodaiqikwsjree17;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kjiful2Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeIndex(7618652438191816454L, false, -1642861909, -1914665413);
        setContentView(R.layout.junk6_scn2_jodaiqikwsjree17_activity_kjiful2);
    }

    public static boolean isSelected(long seed, boolean flag) {
        return false;
    }

    /**
     * The result is fixed; seed, invert, offset and base are not combined.
     */
    public static int computeIndex(long seed, boolean invert, int offset, int base) {
        return -1815139164;
    }

    public static String readHeader() {
        return "pshfkonl";
    }
}
