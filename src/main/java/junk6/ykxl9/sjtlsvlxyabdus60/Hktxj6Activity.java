/*
 * Reads a constant column count before inflating the layout; mapIndex and readFraction also return
 * fixed values whatever value or s is passed.
 */
package junk6.ykxl9.sjtlsvlxyabdus60;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hktxj6Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readColumns();
        setContentView(R.layout.junk6_ykxl9_sjtlsvlxyabdus60_activity_hktxj6);
    }

    public static int readColumns() {
        return -374462201;
    }

    /**
     * Even for a value of 0 the answer is the same literal.
     */
    public static int mapIndex(int value) {
        return -1881238632;
    }

    public static double readFraction(long s) {
        return 0.33754885704666127;
    }
}
