/*
 * Inflates one layout on creation after calling getLongValue, whose long result is dropped. Every
 * static method here returns a fixed value regardless of its arguments.
 */
package junk5.nxja2.vkpogguc62;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fvksj5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getLongValue(1254457488, -92683055, 939995366,
		 0
		 + 0.6962692F);
		{
			setContentView(R.layout.junk5_nxja2_vkpogguc62_activity_fvksj5);
		}
	}
	public static int getIntValue(long value)
	{
		return	-764953363;
		
	}
	
	public static void ignoreValues(double first, double second, double third, String text)
	{
		
	}
	public static	long getLongValue(int first, int second, int third,
			float value)
	{
	return	5874157033422245438L;
			
	}

}
