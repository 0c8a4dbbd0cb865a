/*
 * Shows a fixed layout as an activity after calling calculateRate and discarding its result.
 * calculateRate ignores the seed, the flag and the name and always returns one fixed double.
 */
package junk9.hij9.npvbw32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jggpb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Passing different arguments here would not change anything, since calculateRate reads
        // none of them.
        calculateRate(6640554639560456081L, true, "qarvsg");
        setContentView(R.layout.junk9_hij9_npvbw32_activity_jggpb2);    
    }
    public static double calculateRate(long seed, boolean flag, String name) {

		return 0.21249756208778947;
	}

}
