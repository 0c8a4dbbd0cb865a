/*
 * Calls computeProgress before setting the layout and discards its float. computeStart and
 * computeEnd each return a fixed long, so the end value is not derived from a start value. setMode
 * stores nothing.
 */
package junk3.lvn2.oefljvgpu11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ccqypm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeProgress(false, 0.6632668955518399);


        setContentView(R.layout.junk3_lvn2_oefljvgpu11_activity_ccqypm4);


    }

    public static long computeStart(float ratio, String text, int from, int to) {
        return -289106011642435483L;
    }

    public static long computeEnd(double value, int count, float ratio, double limit) {
        return 1246361182298735189L;
    }

    public static void setMode(int mode) {}

    /**
     * Returns one constant float for both flag values and any value.
     */
    public static float computeProgress(boolean flag, double value) {
        return 0.45683485f;
    }
}
