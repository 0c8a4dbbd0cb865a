/*
 * Shows a fixed layout as an activity after calling shouldRetry and discarding its answer.
 * shouldRetry always returns true, and updateRatio does nothing, whatever they are passed.
 */
package junk9.hlxrs9.honmmcpqlcgbp82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bhtqncu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The result is not used, so nothing here acts on it.
        shouldRetry(-1543935120, 0.15894753F);
        setContentView(R.layout.junk9_hlxrs9_honmmcpqlcgbp82_activity_bhtqncu3);    
    }
    public static void updateRatio(double ratio) {

		return ;
	}

	public static boolean shouldRetry(int count, float weight) {

		return true;
	}

}
