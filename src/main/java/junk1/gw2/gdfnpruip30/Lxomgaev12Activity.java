/*
 * Screen that inflates its layout and then checks isLocationEnabled, which always answers false.
 */
package junk1.gw2.gdfnpruip30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lxomgaev12Activity extends Activity {

    public static boolean isLocationEnabled() {
        return false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_gw2_gdfnpruip30_activity_lxomgaev12);

        // The check runs after setContentView and alters nothing on screen.
        isLocationEnabled();
    }

}
