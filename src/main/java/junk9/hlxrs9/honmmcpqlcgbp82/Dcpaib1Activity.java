/*
 * Only sets a fixed layout in onCreate and calls neither helper. computeBias and deriveIndex each
 * return a constant, and deriveIndex ignores its ratio and seed.
 */
package junk9.hlxrs9.honmmcpqlcgbp82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dcpaib1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hlxrs9_honmmcpqlcgbp82_activity_dcpaib1);    
    }
    public static double computeBias() {

		return 0.3517416482464152;
	}

	/**
	 * The result is always the same negative int, whatever the ratio and seed are.
	 */
	public static int deriveIndex(double ratio, long seed) {

		return -915291832;
	}

}
