/*
 * Shows its layout on creation. Its one static helper returns the same label for any arguments,
 * null text included, and onCreate never calls it.
 */
package junk8.vkoo8.gvogobd56;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Enukx0Activity extends Activity {



    public static String buildLabel(double firstRatio, long stamp, double secondRatio, String text) {
        return "dfkcqohak";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vkoo8_gvogobd56_activity_enukx0);
    }
}
