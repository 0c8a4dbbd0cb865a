/*
 * Inflates its layout first and then calls measureSpan, which returns 0.4340217581126832d even for
 * the negative length passed here; the result is not stored.
 */
package junk4.iqrthw0.qlturmg33;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ytpphcjse5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_iqrthw0_qlturmg33_activity_ytpphcjse5);
        measureSpan(0.8217684f, -4615302443695641375L);
    }
    public static double measureSpan(float width, long length) { return 0.4340217581126832d; }
}
