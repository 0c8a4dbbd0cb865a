/*
 * Shows a fixed layout as an activity after calling mixValues and discarding its result. Each
 * static helper returns a fixed number, and mixValues ignores both the weight and the ratio.
 */
package junk9.hlxrs9.honmmcpqlcgbp82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kxoar9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The weight and ratio given here do not affect mixValues, which returns one constant
        // double.
        mixValues(0.8122387F, 0.965118337891937);
        setContentView(R.layout.junk9_hlxrs9_honmmcpqlcgbp82_activity_kxoar9);    
    }
    public static double mixValues(float weight, double ratio) {

		return 0.26498157255316657;
	}

	public static float readThreshold() {

		return 0.6221488F;
	}

	public static double sampleRatio() {

		return 0.5916073758171676;
	}

	public static float sampleWeight() {

		return 0.5239757F;
	}

}
