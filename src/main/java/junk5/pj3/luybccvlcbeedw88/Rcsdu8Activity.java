/*
 * Inflates one layout on creation after calling getText, which returns the same string for any
 * count, flag and value. The other helpers return constants and are not called here.
 */
package junk5.pj3.luybccvlcbeedw88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rcsdu8Activity extends Activity {
	static public String getText(int count, boolean flag, long value){
		return 
		"enixicq";
	}
	
	static public int getIntValue(double value, String text, float ratio){
		return	(int)
 984838315;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getText(1066108314, false, 8792541118950360074L);
		{
			setContentView(R.layout.junk5_pj3_luybccvlcbeedw88_activity_rcsdu8);
		}
	}
	
	static public float getFloatValue(double value){
		return	
		 
		0.47485006F;
	}
	
	
	

}
