/*
 * Calls fetchString and then inflates its layout; the fetch helpers read no source and return
 * constants for any arguments.
 */
package junk2.tigvf5.vnoobovlfsbd104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vnilxnlvq2Activity extends Activity {
    public static double fetchWeight(boolean flag, String name) {
        return 0.023563925955897846;
    }

    public static float fetchLevel(int code, long stamp, long other) {
        return 0.78109235F;
    }

    /**
     * Gives one literal for every code, so the call in onCreate cannot fail.
     */
    public static String fetchString(int code) {
        return "topvauhu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchString(1936248063);
        setContentView(R.layout.junk2_tigvf5_vnoobovlfsbd104_activity_vnilxnlvq2);
    }
}
