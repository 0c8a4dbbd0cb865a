/*
 * Inflates one layout when created, after a call to getIntValue whose constant result is dropped.
 * Each static helper returns the same value on every call and never reads its arguments.
 */
package junk5.pj3.luybccvlcbeedw88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Npcvx11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getIntValue(false, "nweint", "lhpb",0.28801530F);
		{
			setContentView(R.layout.junk5_pj3_luybccvlcbeedw88_activity_npcvx11);
		}
	}

	
	static public long getLongValue(String first, int count, String second, boolean flag){
		return 
				-7326020109405118465L;
	}
	
	static public int getIntValue(boolean flag, String first, String second, float value){
		return
				1653046257;
	}
	
	static public float getFloatValue(long value){
		// The int 0 widens to float, so this returns exactly 0.68742776F.
		return	0 + 0.68742776F;
	}
	
	static public void ignoreValues(boolean flag, long value){
		;
	}
	
	

}
