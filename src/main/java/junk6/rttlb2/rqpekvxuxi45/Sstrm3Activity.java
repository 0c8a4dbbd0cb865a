/*
 * Sets its layout, then calls readCount, which returns a constant int; sumOffset likewise returns
 * a fixed long whatever factor and base are.
 */
package junk6.rttlb2.rqpekvxuxi45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sstrm3Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_rttlb2_rqpekvxuxi45_activity_sstrm3);
        readCount();
    }

    public static int readCount() {
        return 1314555016;
    }

    public static long sumOffset(float factor, int base) {
        return 503441272162125121L;
    }
}
