/*
 * Screen that calls getPrice with a fixed string and then inflates its layout; getPrice always
 * returns the same float.
 */
package junk1.gw2.gdfnpruip30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Penulbmm4Activity extends Activity {

    public static float getPrice(String time) {
        return 0.49781954F;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing null would also work, since getPrice never reads its argument.
        getPrice("gdcn");

        setContentView(R.layout.junk1_gw2_gdfnpruip30_activity_penulbmm4);
    }
}
