/*
 * Shows one layout after calling applyGain, which does nothing with its argument. applyBand also
 * has an empty body. readPreset returns a constant rather than reading any stored preset.
 */
package junk1.cynd3.ecsdxjtbgrvunt49;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hicrwgqs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyGain(6851243677848518717L);
        setContentView(R.layout.junk1_cynd3_ecsdxjtbgrvunt49_activity_hicrwgqs5);
    }

    public static void applyBand(float dB) {
    }

    public static void applyGain(long level) {
    }

    public static long readPreset() {
        return 4430646276196195839L;
    }

}
