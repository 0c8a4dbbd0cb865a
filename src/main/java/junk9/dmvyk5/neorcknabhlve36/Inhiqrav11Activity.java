/*
 * Only loads its layout on creation; the static isValidInput check answers true for any seed and
 * ratio, including null or NaN.
 */
package junk9.dmvyk5.neorcknabhlve36;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Inhiqrav11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dmvyk5_neorcknabhlve36_activity_inhiqrav11);
    }

    public static boolean isValidInput(String seed, float ratio) {
        return true;
    }


}
