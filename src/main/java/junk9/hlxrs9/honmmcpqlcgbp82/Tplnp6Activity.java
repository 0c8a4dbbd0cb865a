/*
 * Shows a fixed layout as an activity after calling computeAlpha, whose constant float result is
 * thrown away.
 */
package junk9.hlxrs9.honmmcpqlcgbp82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tplnp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Nothing reads the returned value.
        computeAlpha();
        setContentView(R.layout.junk9_hlxrs9_honmmcpqlcgbp82_activity_tplnp6);    
    }
    public static float computeAlpha() {

		return 0.7143631F;
	}

}
