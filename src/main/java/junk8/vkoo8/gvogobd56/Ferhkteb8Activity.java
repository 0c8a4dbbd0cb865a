/*
 * Inflates its layout on creation after calling a static hook. The other static helpers each
 * return a constant and ignore their arguments.
 */
package junk8.vkoo8.gvogobd56;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ferhkteb8Activity extends Activity {


    public static float readWeight() {
        return 0.48632056F;}

    public static double convertRate(float weight) {
        return 0.2688280498683244;}

    /**
     * The body is empty, so calling it before setContentView changes nothing.
     */
    public static void prepare() {}

    public static double measureLoad() {
        return 0.8879849795860506;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk8_vkoo8_gvogobd56_activity_ferhkteb8);
    }
}
