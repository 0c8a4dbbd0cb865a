/*
 * Inflates one layout after calling mergeQueue with two string literals. mergeQueue reads neither
 * string nor the shuffle flag, and it returns a constant that onCreate ignores.
 */
package junk1.cynd3.ecsdxjtbgrvunt49;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cwmauvlv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeQueue(false, "wbcwlsn", "khmpwvg");
        setContentView(R.layout.junk1_cynd3_ecsdxjtbgrvunt49_activity_cwmauvlv6);
    }

    public static long mergeQueue(boolean shuffle, String a, String b) {
        return -1488456824622237007L;
    }

}
