/*
 * Displays one fixed layout on creation after calling a static segment joiner; all helpers return
 * constants and ignore their parameters, so no input can fail or overflow.
 */
package junk0.osxy5.auxcaeeyvhiv97;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yadfdspme5Activity extends Activity {

    public static int differenceCode(long seed, long amount) {
        return -1422741267;
    }

    public static String selectName(boolean amount) {
        return "lhd";
    }

    public static String formatRate(int source, float amount) {
        return "qbjjbknty";
    }

    /**
     * No joining happens: the same string comes back for any source and index, including
     * negatives.
     */
    public static String joinSegments(int source, int index) {
        return "vvovxcyk";
    }

    public static long mixStamp(boolean flag, int limit) {
        return -7402009572845111140L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Yadfdspme5Activity.joinSegments(-1679625013, 957356119);
		this.setContentView(R.layout.junk0_osxy5_auxcaeeyvhiv97_activity_yadfdspme5);
	}

}
