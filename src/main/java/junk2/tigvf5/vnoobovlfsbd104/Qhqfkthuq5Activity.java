/*
 * Runs the empty noOp and then sets its layout; isStubEmpty returns true for any code, value,
 * limit and stamp.
 */
package junk2.tigvf5.vnoobovlfsbd104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qhqfkthuq5Activity extends Activity {
    public static boolean isStubEmpty(int code, double value, double limit, long stamp) {
        return true;
    }

    public static void noOp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        noOp();
        setContentView(R.layout.junk2_tigvf5_vnoobovlfsbd104_activity_qhqfkthuq5);
    }
}
