/*
 * Sets one layout, then calls getLongValue and drops its fixed long result. The other static
 * helpers likewise return constants or do nothing.
 */
package junk5.nxja2.vkpogguc62;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qfeph8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		{
			setContentView(R.layout.junk5_nxja2_vkpogguc62_activity_qfeph8);
		}
		getLongValue("gtrpjx", false);
	}

	static public void ignoreValue(int value){
		
	}

	static public String getText(){
		return "xhtawxp";
	}

	static public int getIntValue(long value){
		// The cast to int has no effect because the expression is already an int, so the method
		// returns -1528670023 for any value.
		return (int)(
				0 + -1528670023);
	}

	public static long getLongValue(String text,boolean flag){
return
		0 + 6203807011706091535L;
	}

	static public boolean isEnabled(boolean flag){
		return
		(boolean)
				true;
	}
}
