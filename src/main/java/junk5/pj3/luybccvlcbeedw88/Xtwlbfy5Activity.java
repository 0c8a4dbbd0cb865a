/*
 * Sets one layout when created, after first calling getFloatValue and discarding the constant it
 * returns. getRatio also returns a constant whatever flag is passed.
 */
package junk5.pj3.luybccvlcbeedw88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xtwlbfy5Activity extends Activity {
	static public float getRatio(boolean flag){
		return
		 
		0.44877958F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getFloatValue();
		{
			setContentView(R.layout.junk5_pj3_luybccvlcbeedw88_activity_xtwlbfy5);
		}
	}

static public	float getFloatValue(){
		return
		 
		0.41131908F;
	}
	

	
	


}
