/*
 * Sets one layout, then calls getLongValue and discards its result. The static helpers return
 * constants or do nothing, regardless of their arguments.
 */
package junk5.pj3.luybccvlcbeedw88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sghhcp7Activity extends Activity {
	static public	void ignoreValues(int count, boolean flag, String text){
;
	}

@Override
public void onCreate(Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);
	{
		setContentView(R.layout.junk5_pj3_luybccvlcbeedw88_activity_sghhcp7);
	}
	getLongValue(-3612672610045988691L, 0.7250908F, "sxcxrsa");
}
	static public double getDoubleValue(float value){ return
	 
			0.85580342254490800; 
	}
	static public String  getText( double value, long longValue, String text, int count){
		return
				"rwexf";
	}
	
	static public long getLongValue(long value, float ratio, String text){
		// The cast applies only to 0, which is then added to the long literal, so the method
		// returns that literal unchanged.
		return
		(long) 
		 0 + 5158311805112429692L;
	}
}
