/*
 * Only sets a fixed layout in onCreate and calls no helper. Its static helpers each return a
 * constant, ignore their parameters and share no state, so any caller gets the same value every
 * time.
 */
package junk9.hi6.ajkjovgg44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pkcmtdx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hi6_ajkjovgg44_activity_pkcmtdx2);    
    }
    /**
     * The index, name, weight and flag do not change the result, which is always "fnqr".
     */
    public static String selectCode(int index, String name, float weight, boolean flag) {

		return "fnqr";
	}

	public static long generateSeed() {

		return 7224361999916943607L;
	}

	public static String resolveTitle() {

		return "mfxejpn";
	}

	public static float calculateScore(double value, long seed, float weight, int index) {

		return 0.18930024F;
	}

}
