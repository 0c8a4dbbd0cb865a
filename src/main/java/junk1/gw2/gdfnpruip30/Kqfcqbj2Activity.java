/*
 * Screen that calls getMessageCount once and then inflates its layout; the helper ignores its
 * argument and always returns the same int.
 */
package junk1.gw2.gdfnpruip30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kqfcqbj2Activity extends Activity {

    public static int getMessageCount(double retainOrigin) {
        return 1251883523;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not stored, so this call leaves the screen exactly as setContentView makes
        // it.
        getMessageCount(0.04873416216013682);

        setContentView(R.layout.junk1_gw2_gdfnpruip30_activity_kqfcqbj2);
    }
}
