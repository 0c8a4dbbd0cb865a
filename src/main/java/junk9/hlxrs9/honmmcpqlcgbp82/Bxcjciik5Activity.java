/*
 * Sets a fixed layout as the activity's view and then calls nextOffset, dropping its int. Every
 * static helper ignores its arguments and returns a constant, and they share no state, so calls
 * can come in any order.
 */
package junk9.hlxrs9.honmmcpqlcgbp82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bxcjciik5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hlxrs9_honmmcpqlcgbp82_activity_bxcjciik5);
        // This call follows setContentView, but it has no effect on the view or on any state.
        nextOffset();
    }
    public static String buildPrefix(int index, long seed) {

		return "kugeii";
	}

	public static int countSlots() {

		return 40054311;
	}

	public static float computeSpacing(String name, long seed, int count) {

		return 0.2503459F;
	}

	public static float blendRatio(String first, String second, int index, String label) {

		return 0.75738627F;
	}

	public static int nextOffset() {

		return -1384246613;
	}

}
