/*
 * Inflates one layout on creation after calling getFloatValue, which returns 0.627589F for any two
 * doubles and flag. The returned value is dropped.
 */
package junk5.pj3.luybccvlcbeedw88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yjlidsmel1Activity extends Activity {
	static public float getFloatValue(double first, double second, boolean flag){
		return 
		0.627589F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getFloatValue(0.55316258778327430, 0.38915556354575453, false);
		{
			setContentView(R.layout.junk5_pj3_luybccvlcbeedw88_activity_yjlidsmel1);
		}
	}

	
	

}
