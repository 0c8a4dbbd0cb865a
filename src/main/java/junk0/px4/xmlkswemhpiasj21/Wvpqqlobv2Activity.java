/*
 * An activity that shows one fixed layout after calling an update helper whose body is empty, so
 * the call alters no state.
 */
package junk0.px4.xmlkswemhpiasj21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wvpqqlobv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        update(0.44387461514778215, -239050663);
        setContentView(R.layout.junk0_px4_xmlkswemhpiasj21_activity_wvpqqlobv2);
    }

    public static void update(double factor, int count) {
    }

}
