/*
 * Inflates one layout on creation after a call to getRatio whose result is discarded. Each static
 * helper returns the same constant on every call and ignores any flag or value passed.
 */
package junk5.nxja2.vkpogguc62;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lilqghpg1Activity extends Activity {
	public static String getText(){
		return	"jiytxfg"
		;
	}
	
	public	static float getFloatValue()
	{
		return	0.090842485F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The negative long argument is accepted, and getRatio still returns 0.041101396F.
		getRatio(false, -6998409790077799344L);
		{
			setContentView(R.layout.junk5_nxja2_vkpogguc62_activity_lilqghpg1);
		}
	}
	
	static public float getRatio(boolean flag, long value){
		return
		  
				0.041101396F;
	}
	
	static public void ignoreFlag(boolean flag){
		
	}
	
	static public int getIntValue(float value,boolean flag){
		return  -1595391836;
	}
	
	

}
