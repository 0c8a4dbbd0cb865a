/*
 * Only sets a fixed layout in onCreate and calls no helper. The static helpers return fixed
 * values: weighScore ignores all four parameters, isLocked is always false, and the header and
 * footer strings never change.
 */
package junk9.hlxrs9.honmmcpqlcgbp82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Esowiud0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hlxrs9_honmmcpqlcgbp82_activity_esowiud0);    
    }
    /**
     * The seed, index, name and count are all ignored, so null or out-of-range values cannot
     * change the result.
     */
    public static float weighScore(long seed, int index, String name, int count) {

		return 0.61711425F;
	}

	public static boolean isLocked() {

		return false;
	}

	public static String resolveHeader() {

		return "vugasvklxa";
	}

	public static String resolveFooter() {

		return "dowxbv";
	}

}
