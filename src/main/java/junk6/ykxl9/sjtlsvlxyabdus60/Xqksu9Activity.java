/*
 * Calls wrapText before inflating its layout; the three static readers return fixed literals, and
 * wrapText's output does not change with q, even when q is null.
 */
package junk6.ykxl9.sjtlsvlxyabdus60;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xqksu9Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        wrapText("urhkyvot");
        setContentView(R.layout.junk6_ykxl9_sjtlsvlxyabdus60_activity_xqksu9);
    }

    public static String readTitle() {
        return "bwxgewqv";
    }

    public static int readPriority() {
        return 1219861361;
    }

    public static String wrapText(String q) {
        return "yrecykwwir";
    }
}
