/*
 * Builds a label before loading its layout, though buildLabel ignores its input, scale and suffix
 * and always yields the same three-letter string.
 */
package junk9.dmvyk5.neorcknabhlve36;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Irrukvyl7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("vwx", 0.8227752f, "xvm");
        setContentView(R.layout.junk9_dmvyk5_neorcknabhlve36_activity_irrukvyl7);
    }

    public static String buildLabel(String input, float scale, String suffix) {
        return "fhl";
    }

}
