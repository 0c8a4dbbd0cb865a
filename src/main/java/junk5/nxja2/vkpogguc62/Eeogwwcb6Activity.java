/*
 * Sets a single layout in onCreate and does nothing else. The static helpers are independent of it
 * and of each other, and each returns a constant or does nothing, whatever arguments are passed.
 */
package junk5.nxja2.vkpogguc62;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Eeogwwcb6Activity extends Activity {

	public static void ignoreValues(float value, int count)
	{
		;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		{
			setContentView(R.layout.junk5_nxja2_vkpogguc62_activity_eeogwwcb6);
		}
	}
	
	public static String getText()
	{
		return	"aitvif";
	}
	
	public static float getFloatValue(String text, int count)
	{
		return
		 
		0.9763584F;
	}
	
	public static double getDoubleValue(int count, float value)
	{
		return	0.8311446893133482;
	}
	
	public static void doNothing()
	{
		;
	}

}
