/*
 * Activity that calls checkInput and then inflates its own layout; each static helper returns one
 * fixed value, whatever arguments it is given.
 */
package junk9.hot6.uehqrmmnrugh90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Krxxb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkInput has no side effects, so this check neither blocks nor alters the
        // setContentView call.
        checkInput(0.80114806F, "lgleugiugo", 0.16467047F);
        setContentView(R.layout.junk9_hot6_uehqrmmnrugh90_activity_krxxb10);
    }

    public static String getHint() {
        return "igs";
    }

    public static int codeForState(boolean state) {
        return 1653131130;
    }

    public static String describeItem(String key, long factor, double bias) {
        return "nhyg";
    }

    /**
     * Returns true for any value, bias or key, including a null key, because no parameter is read.
     */
    public static boolean checkInput(float value, String key, float bias) {
        return true;
    }

}
