/*
 * Displays a fixed layout; onCreate first calls applyValues, a static method with an empty body,
 * and then sets the content view.
 */
package junk7.uaiebw8.akjavchvoupcl111;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Voepeya6Activity extends Activity {

    /**
     * Has no body, so it changes no state and returns nothing for any arguments.
     */
    public static void applyValues(double value, float amount, long number) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyValues(0.9839165788608925, 0.2837662f, -2842071537101849309L);
        setContentView(R.layout.junk7_uaiebw8_akjavchvoupcl111_activity_voepeya6);
    }
}
