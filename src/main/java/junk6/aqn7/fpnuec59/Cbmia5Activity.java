/*
 * Inflates its layout after a single call to sumBuckets. That method returns a fixed int rather
 * than combining its three doubles, so the arguments have no effect.
 */
package junk6.aqn7.fpnuec59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cbmia5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not used.
        sumBuckets(0.5251200307616991, 0.19714092079081424, 0.903126306540446);
        setContentView(R.layout.junk6_aqn7_fpnuec59_activity_cbmia5);
    }

	public static int sumBuckets(double first, double second, double third) {
        	return 1949635477;
    }

}
