/*
 * Inflates its layout first, then calls applyTiles, whose empty body means the long and two
 * doubles passed in change nothing.
 */
package junk6.ykxl9.sjtlsvlxyabdus60;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qrfpwducp4Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_ykxl9_sjtlsvlxyabdus60_activity_qrfpwducp4);
        applyTiles(7723939160509001635L, 0.3502623179640699, 0.3221808732048753);
    }

    public static void applyTiles(long s, double factor, double delta) {
    }
}
