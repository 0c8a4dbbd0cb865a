/*
 * Reads baseTimestamp before loading its layout; that method returns a single fixed long rather
 * than any clock time, so every call gives the same value.
 */
package junk9.dmvyk5.neorcknabhlve36;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nynmli9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseTimestamp();
        setContentView(R.layout.junk9_dmvyk5_neorcknabhlve36_activity_nynmli9);
    }

    public static long baseTimestamp() {
        return 3298372515946306212L;
    }

}
