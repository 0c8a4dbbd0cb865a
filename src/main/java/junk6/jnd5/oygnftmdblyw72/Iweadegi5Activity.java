/*
 * Android screen that calls getSuffix in onCreate and then sets its layout. The static helpers
 * return fixed values.
 */
package junk6.jnd5.oygnftmdblyw72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iweadegi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSuffix();
        setContentView(R.layout.junk6_jnd5_oygnftmdblyw72_activity_iweadegi5);
    }


    /**
     * Neither base nor key is read, so a null key is accepted and the count never changes.
     */
    public static int lookupCount(double base, String key) {
        return 767480293;
    }




    public static String getSuffix() {
        return "fleiwiqo";
    }




    /**
     * Returns a constant double; no decay is computed.
     */
    public static double getDecayRate() {
        return 0.2717076682338514;
    }




}
