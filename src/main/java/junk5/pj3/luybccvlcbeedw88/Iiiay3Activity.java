/*
 * Sets one layout on creation after calling getLabel, whose fixed string result is discarded. The
 * static helpers return constant strings or do nothing, independent of their parameters.
 */
package junk5.pj3.luybccvlcbeedw88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iiiay3Activity	extends	Activity	{
	static public void ignoreValues(long value, float first, float second){
		
	}
	
	static public String getText(){
		return "vybxiric";
	}
	
	static public String getLabel(double value, boolean flag){
		return
				
		"phmymmwk";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getLabel(0.73649503465241810, false);
		{
			setContentView(R.layout.junk5_pj3_luybccvlcbeedw88_activity_iiiay3);
		}
	}
	
	
	

}
