/*
 * Displays one layout after calling sampleHandle. applyMode and applyLevel are empty static
 * methods and sampleHandle returns a fixed long, so none of them changes the screen.
 */
package junk7.vb3.lgahxftgaxwl51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Plqdc8Activity extends Activity {

    /**
     * Both counts and flag are ignored, since the body is empty.
     */
    public static void applyMode(int count, int secondCount, boolean flag) {
    }

    public static void applyLevel(float amount, int count) {
    }

    /**
     * Returns the same negative long for any value, text or flag.
     */
    public static long sampleHandle(double value, String text, boolean flag) {
        return -7816027620038837293L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleHandle(0.8864821782457438, "bnel", false);
        setContentView(R.layout.junk7_vb3_lgahxftgaxwl51_activity_plqdc8);
    }
}
