/*
 * Activity that calls applyDefaults and then inflates its own layout; applyDefaults is its only
 * helper.
 */
package junk9.hot6.uehqrmmnrugh90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mqftltx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaults(0.9511102F, 0.14604591798412714, true, true);
        setContentView(R.layout.junk9_hot6_uehqrmmnrugh90_activity_mqftltx2);
    }

    /**
     * Has an empty body, so the values passed from onCreate leave no state behind.
     */
    public static void applyDefaults(float decay, double delta, boolean highPrecision, boolean small) {
    }

}
