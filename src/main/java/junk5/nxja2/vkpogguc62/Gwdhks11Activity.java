/*
 * Sets one layout when created. The static helpers are not called from onCreate, and they return
 * fixed values or do nothing, so their results never depend on input.
 */
package junk5.nxja2.vkpogguc62;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gwdhks11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		{
			setContentView(R.layout.junk5_nxja2_vkpogguc62_activity_gwdhks11);
		}
	}
	
	public static void ignoreText(String text)
	{
		
	}
	
	public static float getFloatValue()
	{
		return 0.2565906F;
	}
	
	public static boolean isEnabled()
	{
		return true;
	}
	
	static		public boolean getFlag(int count, long value)
	{
		return false;
	}
	
	

}
