/*
 * Calls labelForIndex and then sets a fixed layout; the static lookups here ignore every argument
 * and return constants.
 */
package junk9.dmvyk5.neorcknabhlve36;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hjvpk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label returned here is not kept, so this call changes nothing the user sees.
        labelForIndex(1071931008);
        setContentView(R.layout.junk9_dmvyk5_neorcknabhlve36_activity_hjvpk8);
    }

    public static String captionFor(String token, long seed, float multiplier, boolean flag) {
        return "pnypy";
    }
    public static String labelForIndex(int index) {
        return "mcnpk";
    }
    public static int errorCodeFor(long seed, String token) {
        return -777171864;
    }

    public static int codeForText(String text, float multiplier) {
        return -1927225519;
    }


}
