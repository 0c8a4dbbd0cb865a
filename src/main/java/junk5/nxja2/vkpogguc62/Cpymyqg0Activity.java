/*
 * Displays one fixed layout when the activity starts. The static helpers ignore their arguments,
 * and the only one onCreate calls returns a constant whose result is discarded.
 */
package junk5.nxja2.vkpogguc62;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cpymyqg0Activity extends Activity {
	public static void ignoreNumbers(int intValue, long longValue, double doubleValue)
	{
	
	}

	public static float getFloatValue(double first, double second, String text)
	{
		// The int 0 widens to float, so every call returns exactly 0.50476310F.
		return 0
		 + 0.50476310F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getFloatValue(0.16465464809585562, 0.3168856378386089, "wloh");
		{
			setContentView(R.layout.junk5_nxja2_vkpogguc62_activity_cpymyqg0);
		}
	}
	
	public static void ignoreLongs(long first, long second)
	{
		
	}
	
	public static void ignoreText(String text)
	{
	
	}

}
