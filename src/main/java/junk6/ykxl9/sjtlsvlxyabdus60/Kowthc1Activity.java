/*
 * Fetches a caption through readCaption, which takes no input and returns the same string literal
 * on every call, then inflates the activity's one layout.
 */
package junk6.ykxl9.sjtlsvlxyabdus60;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kowthc1Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readCaption();
        setContentView(R.layout.junk6_ykxl9_sjtlsvlxyabdus60_activity_kowthc1);
    }

    public static String readCaption() {
        return "kwvyopnh";
    }
}
