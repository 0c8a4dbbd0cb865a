/*
 * Sets one layout, then calls getText, which returns a fixed string no matter what text is passed.
 * That return value is not kept.
 */
package junk5.nxja2.vkpogguc62;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nvdhbw10Activity extends Activity {
	static	public String getText(String text){
		return
		"ojpoqhpp";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		{
			setContentView(R.layout.junk5_nxja2_vkpogguc62_activity_nvdhbw10);
		}
		// Runs only after setContentView, so the layout is already in place when getText is
		// called.
		getText("aeanwf");
	}
	
	static public double getDoubleValue(){
		return
 0.36397984155407670;
	}
	
	static public void ignoreValue(float value){
		;
	}
	

}
