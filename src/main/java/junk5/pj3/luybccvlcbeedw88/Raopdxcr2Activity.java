/*
 * Sets one layout when created, after first calling isEnabled and discarding its result. Every
 * static method returns a fixed value or does nothing, so combine, for example, never depends on
 * first or second.
 */
package junk5.pj3.luybccvlcbeedw88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Raopdxcr2Activity extends Activity {
	static public boolean isEnabled(float value, boolean flag)
	{
		return
		false;
	}
	
	static public long getLongValue(long value)
	{
		return
		6804610244040363321L;
	}
	
	static public void ignoreValues(float first, boolean flag, float second)
	{
		
	}
	
	static public long combine(long first, long second)
	{
		return
		-8436611801399582812L;
	}
	
	static public long getOffset(float value, int count)
	{
		return
		9038994605633569668L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// isEnabled returns false here whatever value and flag are given.
		isEnabled(0.49662894F, false);
		{
			setContentView(R.layout.junk5_pj3_luybccvlcbeedw88_activity_raopdxcr2);
		}
	}
	
	
	

}
