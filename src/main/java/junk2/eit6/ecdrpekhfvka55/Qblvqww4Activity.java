/*
 * Shows one fixed layout, then dispatches an event built from literal values through an empty
 * static method.
 */
package junk2.eit6.ecdrpekhfvka55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qblvqww4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_eit6_ecdrpekhfvka55_activity_qblvqww4);
        dispatchEvent(0.5741507F, true, -1788153463, 1063169655);
    }

    public static long keyHash(String key) {
        return 7153070441619350074L;
    }

    public static void recordTick(long tick){ }

    /**
     * Has no body, so the value, urgency, type and code passed in are dropped.
     */
    public static void dispatchEvent(float value, boolean urgent, int type, int code){ }
}
