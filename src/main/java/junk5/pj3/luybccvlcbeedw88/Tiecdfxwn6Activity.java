/*
 * Shows one layout and afterwards calls getLongValue, which returns a fixed negative long for any
 * value and ratio. That result is not kept, and getDoubleValue is never called here.
 */
package junk5.pj3.luybccvlcbeedw88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tiecdfxwn6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		{
			setContentView(R.layout.junk5_pj3_luybccvlcbeedw88_activity_tiecdfxwn6);
		}
		getLongValue(0.7649953027771141, 0.6549093F);
	}


	static public long getLongValue(double value,float ratio){
		return 
				-733342584076861716L;
	}
	
	static public double getDoubleValue(float ratio,long value){
		return
				
		0.29076217441453010;
	}
}
