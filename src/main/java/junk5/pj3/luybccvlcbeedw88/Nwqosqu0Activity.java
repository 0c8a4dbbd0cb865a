/*
 * Shows one layout on creation after passing literals to ignoreValues, whose body is empty.
 * getText and getFloatValue return fixed values whatever is passed.
 */
package junk5.pj3.luybccvlcbeedw88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nwqosqu0Activity extends Activity {
	static public String getText(int count, double value){
		return
		"abla";
	}
	
	static public void ignoreValues(int count, double value, long longValue){
		
	}

	static public float getFloatValue(long value){
		return
		0.64097756F;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Has no effect beyond evaluating the literal arguments.
		ignoreValues(2090771307, 0.80161779188140460, -139767634624766526L);
		{
			setContentView(R.layout.junk5_pj3_luybccvlcbeedw88_activity_nwqosqu0);
		}
	}
	
	
	

}
