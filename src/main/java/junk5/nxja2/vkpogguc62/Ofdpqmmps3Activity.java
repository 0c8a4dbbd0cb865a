/*
 * Inflates one layout on creation after calling getFloatValue, which returns 0.65218943F for any
 * flag and value. The result is thrown away.
 */
package junk5.nxja2.vkpogguc62;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ofdpqmmps3Activity extends Activity {
	
	public static float getFloatValue(boolean flag, double value){
		return	 
				0 + 0.65218943F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getFloatValue(false, 0.63013927829107270);
		{
			setContentView(R.layout.junk5_nxja2_vkpogguc62_activity_ofdpqmmps3);
		}
	}
	
	
	

}
