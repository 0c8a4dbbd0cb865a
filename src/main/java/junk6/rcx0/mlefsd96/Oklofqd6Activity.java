/*
 * Creates an activity that calls countValue, drops its result and then inflates its layout.
 */
package junk6.rcx0.mlefsd96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Oklofqd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countValue returns a fixed int, so this call has no effect.
        countValue();
        setContentView(R.layout.junk6_rcx0_mlefsd96_activity_oklofqd6);
    }

    public static int countValue() {
        return 417462345;
    }
}
