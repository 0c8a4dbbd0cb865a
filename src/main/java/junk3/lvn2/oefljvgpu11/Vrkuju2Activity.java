/*
 * Calls the empty static configure in onCreate before setting the layout. getTag returns a fixed
 * string.
 */
package junk3.lvn2.oefljvgpu11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vrkuju2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        configure(false, 5019792991484862905L, 0.86731535f, false);

        setContentView(R.layout.junk3_lvn2_oefljvgpu11_activity_vrkuju2);

    }

    public static String getTag() {
        return "wqks";
    }

    /**
     * Keeps none of its arguments, so enabled and force have no effect on later calls.
     */
    public static void configure(boolean enabled, long time, float ratio, boolean force) {}
}
