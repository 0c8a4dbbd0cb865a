/*
 * Activity whose onCreate only calls the superclass and inflates its layout; its two static
 * helpers return fixed values and share no state.
 */
package junk9.hot6.uehqrmmnrugh90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fpgms3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hot6_uehqrmmnrugh90_activity_fpgms3);
    }

    public static String formatTag(int value, long exp, boolean label) {
        return "yrmdfr";
    }

    /**
     * Returns the same long on every call, because nothing ever sets or changes it.
     */
    public static long getSeedValue() {
        return -3446654172024823685L;
    }

}
