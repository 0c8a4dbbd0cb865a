/*
 * Shows one screen from its layout resource. Here convertScale runs after setContentView, but it
 * returns a fixed float and touches no views or state, so swapping the two calls would change
 * nothing.
 */
package junk5.kjpbn1.lkiervhp66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jnvnhiw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kjpbn1_lkiervhp66_activity_jnvnhiw1);
        convertScale(-7713891574816843503L);
    }

    public static float convertScale(long timestamp) {
        return 0.87255454f;
    }

    public static float blendWeight(String first, String second, float factor) {
        return 0.17702216f;
    }
}
