/*
 * An Android screen that calls a counter-reset helper with an empty body using fixed values, then
 * inflates its own layout.
 */
package junk2.ok3.tusoficycpf64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qqkrlcy2Activity extends Activity {
    /**
     * The body is empty, so neither argument is used.
     */
    public static void resetCounter(long l, int i) {}
    public static void logEntry(boolean f, long l, String s) {}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        resetCounter(5571650555581501562L, -445688256);
        setContentView(R.layout.junk2_ok3_tusoficycpf64_activity_qqkrlcy2);
    }
}
