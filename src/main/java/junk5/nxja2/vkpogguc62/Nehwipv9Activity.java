/*
 * Shows one layout when created, after first passing four literals to ignoreValues, which does
 * nothing with them. The other static helpers return fixed values whatever they receive.
 */
package junk5.nxja2.vkpogguc62;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nehwipv9Activity extends Activity {
	public static void ignoreValues(long longValue, int intValue, double doubleValue, float floatValue){
	}
	static public long getLongValue(double value, String text, long base){
		// Adding int 0 to a long literal widens 0 to long, so the result is exactly the literal,
		// with no overflow.
		return 0	+ 2953209353187592536L;
	}
	
	static public long getOffset(long value, int count){
		// Follows the same pattern: 0 plus the negative long constant yields that constant for any
		// value and count.
		return 0 + -5753431178974620604L;
	}
	
	static public long getDefaultLong(){
		return	-8983711187184960025L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ignoreValues(-4578188435185528465L, -1004605388, 0.7546564911232408, 0.47769135F);
		{
			setContentView(R.layout.junk5_nxja2_vkpogguc62_activity_nehwipv9);
		}
	}

	static public int getIntValue(String first, String second){
		return 
				0 + 970067480;
	}

}
