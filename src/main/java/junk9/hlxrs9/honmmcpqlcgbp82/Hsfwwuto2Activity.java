/*
 * Shows a fixed layout as an activity after calling buildMessage and discarding the string it
 * returns. buildMessage ignores its inputs, and applyOffsets returns at once without using its
 * coordinates.
 */
package junk9.hlxrs9.honmmcpqlcgbp82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hsfwwuto2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        buildMessage(0.23009366F, "klqd", 1778940376);
        setContentView(R.layout.junk9_hlxrs9_honmmcpqlcgbp82_activity_hsfwwuto2);    
    }
    public static String buildMessage(float weight, String name, int index) {

		return "bykejy";
	}

	/**
	 * Nothing is applied here: the method returns at once, and x, y, index and seed are never
	 * read.
	 */
	public static void applyOffsets(float x, float y, int index, long seed) {

		return ;
	}

}
