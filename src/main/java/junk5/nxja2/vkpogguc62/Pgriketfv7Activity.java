/*
 * Shows one layout when created, after first calling getDoubleValue with a literal string. Every
 * static method returns a constant and reads none of its parameters.
 */
package junk5.nxja2.vkpogguc62;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pgriketfv7Activity extends Activity {

	public static double getDoubleValue(String text)
	{
		return 
		
		0.81126569022559870;
	}
	
	public static long getLongValue()
	{
		return	6255667153458429552L;
		
	}
	
	public static double getRatio(boolean flag)
	{
		return 0.653220562632419;
	}
	
	@Override
	
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getDoubleValue("dngtjdif");
		{
			setContentView(R.layout.junk5_nxja2_vkpogguc62_activity_pgriketfv7);
		}
	}
	public static int getIntValue(String text,boolean flag,float value)
	{
		return
		 
		1434945999;
	}	
	
	

	public static float getFloatValue(long first, long second, double value){
		// The int 0 promotes to float, so the sum equals 0.7835952F exactly for any arguments.
		return	 0
		 + 0.7835952F;
	}

}
