/*
 * Inflates its layout in onCreate after one call to measureWeight. Both static helpers ignore
 * their arguments and return constants, so the call does not change what the screen shows.
 */
package junk5.vokmp5.gydaxdo25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ddiuoyk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not used.
        measureWeight("qicaknt", true, 230202355, 0.4680912F);
        setContentView(R.layout.junk5_vokmp5_gydaxdo25_activity_ddiuoyk0);
    }

	public static float measureWeight(String name, boolean enabled, int count, float weight) {
        	return 0.4263857F;
    }

	public static String buildToken(float scale, String prefix, int first, int second) {
        	return "ujfw";
    }

}
