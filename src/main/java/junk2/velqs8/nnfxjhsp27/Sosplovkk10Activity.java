/*
 * Inflates a fixed layout on creation and then calls textValue, dropping the result.
 */
package junk2.velqs8.nnfxjhsp27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sosplovkk10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_velqs8_nnfxjhsp27_activity_sosplovkk10);
        Sosplovkk10Activity.textValue(0.9413447f, "lpkomb");
    }

    /**
     * The returned string is fixed, and neither the ratio nor the text passed in is read.
     */
    public static String textValue(float ratio, String text) {
        return "qluwhlrn";
    }
}
