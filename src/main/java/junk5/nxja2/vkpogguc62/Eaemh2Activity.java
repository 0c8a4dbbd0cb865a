/*
 * Inflates one layout on creation. Its static helpers ignore their parameters and either return
 * fixed values or do nothing, and onCreate calls only the empty one before setting the content
 * view.
 */
package junk5.nxja2.vkpogguc62;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Eaemh2Activity extends Activity {

	public static boolean getFlag(int number, String first, float ratio, String second)
	{
		return false;
	}
	
	public static void ignoreValues(long longValue, int first, int second, boolean flag)
	{
	
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Has no effect beyond evaluating the literals, since ignoreValues has an empty body.
		ignoreValues(-2301292953378195414L, 1684503634, 1747367488, true);
		{
			setContentView(R.layout.junk5_nxja2_vkpogguc62_activity_eaemh2);
		}
	}
	
	public static String getText(float value)
	{
		return "tbrehhb";
	}
	
	public static void ignoreNumbers(int intValue, long longValue)
	{
		
	}
	
	

}
