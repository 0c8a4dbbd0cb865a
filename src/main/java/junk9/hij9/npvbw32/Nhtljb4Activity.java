/*
 * Shows a fixed layout as an activity after calling computeDelay, whose long result is dropped.
 * Both static helpers return constants, take no account of their input and share no state.
 */
package junk9.hij9.npvbw32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nhtljb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // None of the name, flag, count or index affects computeDelay, which returns a fixed long.
        computeDelay("exsqtv", true, 2077585718, -1819843260);
        setContentView(R.layout.junk9_hij9_npvbw32_activity_nhtljb4);    
    }
    public static int countRetries() {

		return 1789422974;
	}

	public static long computeDelay(String name, boolean flag, int count, int index) {

		return 4566938896170046239L;
	}

}
