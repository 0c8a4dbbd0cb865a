/*
 * Sets the layout first and then calls computeDepth, ignoring its double result. Width, height,
 * depth and color each return a literal of their type, and applyOffsets does nothing. The methods
 * share no data, so the order in which they are called never matters.
 */
package junk3.lvn2.oefljvgpu11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aicclurlc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lvn2_oefljvgpu11_activity_aicclurlc1);

        computeDepth(-3370619374799437360L, -1889661412, true, 6673043672482730433L);


    }

    public static float computeWidth(int index, long start, long end) {
        return 0.40812188f;
    }

    public static double computeHeight(double value, boolean flag, float x, float y) {
        return 0.7203468534155942;
    }

    public static double computeDepth(long start, int index, boolean flag, long end) {
        return 0.14049949435940723;
    }

    public static void applyOffsets(double value, float x, float y) {}

    /**
     * Callers get the same int for any alpha, index or value, including NaN.
     */
    public static int computeColor(float alpha, int index, double value) {
        return 3036725;
    }
}
