/*
 * Activity that calls mapLevel and then inflates its own layout.
 */
package junk9.hot6.uehqrmmnrugh90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Okdvp12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapLevel(0.81688F);
        setContentView(R.layout.junk9_hot6_uehqrmmnrugh90_activity_okdvp12);
    }

    /**
     * Returns the same negative int for every level, including values outside zero to one.
     */
    public static int mapLevel(float level) {
        return -1899826902;
    }

}
