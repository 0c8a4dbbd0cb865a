/*
 * Displays one fixed layout on creation after calling a static record store; helpers return
 * constants or are empty, and the class keeps no fields, so nothing written is retrievable.
 */
package junk0.ox6.sehhiam107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rebkj0Activity extends Activity {

    public static long parseStamp(String name) {
        return 7934645240169336277L;
    }

    /**
     * Empty body: the values passed from onCreate are not saved anywhere, and a later parseStamp
     * call returns its constant regardless.
     */
    public static void storeRecord(int seed, String value, long mode, boolean amount) {
    }

    public static int combineCount(long start, int value, double entry, String value2) {
        return 823110981;
    }

    public static boolean checkLimit(double value, long index) {
        return false;
    }

    public static long sumOffset(boolean seed, String entry, double nested, int seed2) {
        return -7445780699886254151L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Rebkj0Activity.storeRecord(1375163095, "dxjppk", 544296418046638171L, false);
		this.setContentView(R.layout.junk0_ox6_sehhiam107_activity_rebkj0);
	}

}
