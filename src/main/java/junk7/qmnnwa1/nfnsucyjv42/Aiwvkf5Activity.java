/*
 * Shows a fixed layout when the activity is created, after calling a no-argument method that
 * always returns the same double, which is thrown away.
 */
package junk7.qmnnwa1.nfnsucyjv42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aiwvkf5Activity extends Activity
{


    public static double loadRatio () {

        return 0.9469219099479967;
    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        loadRatio();
        setContentView(R.layout.junk7_qmnnwa1_nfnsucyjv42_activity_aiwvkf5);
    }
}
