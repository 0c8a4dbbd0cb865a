/*
 * Activity that calls logMessage and then sets its layout; logMessage has an empty body, so its
 * four arguments produce no output or state change.
 */
package junk2.ytjsh0.njrpk103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bgrtafkc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage(773593255, 1618278762, 0.98092747F, "dqbyrrkr");
        setContentView(R.layout.junk2_ytjsh0_njrpk103_activity_bgrtafkc3);
    }
    public static void logMessage(int value, int base, float offset, String message) {
    }
}
