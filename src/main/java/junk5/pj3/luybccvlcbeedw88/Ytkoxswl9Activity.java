/*
 * Sets one layout in onCreate and does nothing else. isEnabled always returns true, and
 * getLongValue always returns the same negative long, whatever is passed.
 */
package junk5.pj3.luybccvlcbeedw88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ytkoxswl9Activity	extends	Activity	{
	static public boolean isEnabled(int value){
		return
		true;
	}
	
	static public long getLongValue(float value)
	{
		return
	 -4545959909018467411L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		{
			setContentView(R.layout.junk5_pj3_luybccvlcbeedw88_activity_ytkoxswl9);
		}
	}

	
	
	
	

}
