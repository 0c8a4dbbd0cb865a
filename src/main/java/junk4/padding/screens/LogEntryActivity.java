/*
 * Activity that inflates its layout and then calls logEntry with two fixed strings, an int and a
 * flag; logEntry has an empty body, so nothing is written, and the other helpers return constants.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class LogEntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sjsnw8_jkjwoeojyth26_activity_puyfday6);
        logEntry("cinjrj", "lueu", 1918446378, false);
    }


    /**
     * Returns a negative constant for any tag; passing it to Thread.sleep would throw
     * IllegalArgumentException.
     */
    public static long getRetryDelay(float tagValue) {
      return -1346918629890638958L;
    }

    public static void logEntry(String labelName, String statusKey, int metricName, boolean keyId) {
    }

    public static float getWeight() {
      return 0.52791786F;
    }

    public static double getFactor() {
       return 0.020316937470356455;
    }

    /**
     * Ignores both ints, so the result is not their mean; zero inputs give the same value.
     */
    public static double averageValue(int scoreLabel, int limitB) {
       return 0.3030581618080853;
    }
}
