/*
 * Calls getWeight, drops its value, then inflates the layout. refresh is an empty static method.
 */
package junk3.lvn2.oefljvgpu11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wselkasd10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();

        setContentView(R.layout.junk3_lvn2_oefljvgpu11_activity_wselkasd10);


    }

    /**
     * Takes no input and returns one fixed double.
     */
    public static double getWeight() {
        return 0.04005536695074441;
    }

    public static void refresh() {}
}
