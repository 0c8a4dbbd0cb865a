/*
 * Inflates one layout on creation after calling isEnabled, which always returns false. The other
 * helpers return a constant double or do nothing, and ignore every parameter.
 */
package junk5.pj3.luybccvlcbeedw88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xljxppb10Activity extends Activity {
	static public boolean isEnabled(){
		return
		false;
	}
	
	static public	void ignoreValues(float ratio, double value, boolean flag,
			int count){
		;
	}
	
	static public double getDoubleValue(String text){
		return
 0.07211034955539197;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isEnabled();
		{
			setContentView(R.layout.junk5_pj3_luybccvlcbeedw88_activity_xljxppb10);
		}
	}
	
	
	

}
