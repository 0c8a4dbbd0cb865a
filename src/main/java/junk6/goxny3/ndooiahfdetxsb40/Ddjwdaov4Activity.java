/*
 * Android screen that calls scaleFactor during onCreate and then sets its layout. All three static
 * float helpers ignore their parameters, so their results never vary with input.
 */
package junk6.goxny3.ndooiahfdetxsb40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ddjwdaov4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor("icy", 1077412866488328418L, false, 271423508);
        setContentView(R.layout.junk6_goxny3_ndooiahfdetxsb40_activity_ddjwdaov4);
    }


    /**
     * Returns the same float for any type, code, format or key, including a null type.
     */
    public static float scaleFactor(String type, long code, boolean format, int key) {
        return 0.87360764f;
    }




    public static float measureWidth(long side, boolean enabled, long id) {
        return 0.684415f;
    }




    public static float estimateWeight(String code, int index) {
        return 0.42943984f;
    }




}
