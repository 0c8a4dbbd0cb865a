/*
 * Screen that calls refreshHome and then inflates its layout. refreshHome does nothing, and
 * getTaxRate returns a fixed double for any input.
 */
package junk1.gw2.gdfnpruip30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Woihv9Activity extends Activity {

    public static double getTaxRate(double bits) {
        return 0.19837219916288973;
    }

    public static void refreshHome() {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Empty body, so nothing is refreshed before the layout is set.
        refreshHome();

        setContentView(R.layout.junk1_gw2_gdfnpruip30_activity_woihv9);
    }
}
