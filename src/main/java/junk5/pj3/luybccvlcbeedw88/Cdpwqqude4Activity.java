/*
 * Shows one layout when created after calling isDisabled, which always returns false and changes
 * nothing. The other static predicates return true regardless of input.
 */
package junk5.pj3.luybccvlcbeedw88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cdpwqqude4Activity extends Activity {
	static	public boolean isReady(){
		return true;
	}
	
	/**
	 * Returns 2042801456 for every combination of arguments.
	 */
	public static int getIntValue(int first, int second, float value, int third){
return		
		2042801456;
	}
	
	static public boolean isValid(long value){
		return true;
	}
	
	static public boolean isEnabled(boolean flag){
		return true;
	}
	
	static public boolean isDisabled(){
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isDisabled();
		{
			setContentView(R.layout.junk5_pj3_luybccvlcbeedw88_activity_cdpwqqude4);
		}
	}

	
	
	
	

}
