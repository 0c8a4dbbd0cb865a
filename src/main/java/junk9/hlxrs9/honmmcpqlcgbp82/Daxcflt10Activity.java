/*
 * Shows a fixed layout as an activity after calling transformLevel, whose float result is dropped.
 * transformLevel returns the same value whatever level it is given.
 */
package junk9.hlxrs9.honmmcpqlcgbp82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Daxcflt10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The level passed here has no effect on the result.
        transformLevel(0.7047237F);
        setContentView(R.layout.junk9_hlxrs9_honmmcpqlcgbp82_activity_daxcflt10);    
    }
    public static float transformLevel(float level) {

		return 0.058042586F;
	}

}
