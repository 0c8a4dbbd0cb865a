/*
 * Android screen that calls applyStyle before setting its layout content.
 */
package junk6.goxny3.ndooiahfdetxsb40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tswuf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStyle(0.687818675376204, 0.6224843f, 0.19090098f, "dxoomyproi");
        setContentView(R.layout.junk6_goxny3_ndooiahfdetxsb40_activity_tswuf3);
    }


    /**
     * The body is empty, so no styling or state changes for any level, factor, blend or layout,
     * including a null layout.
     */
    public static void applyStyle(double level, float factor, float blend, String layout) {
    }




}
