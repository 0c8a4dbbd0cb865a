/*
 * Sets a fixed layout as the activity's view and then calls formatEntry, dropping its result.
 * formatEntry ignores its arguments and always returns "jhts".
 */
package junk9.hi6.ajkjovgg44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mydwakuk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hi6_ajkjovgg44_activity_mydwakuk5);
        // This call comes after setContentView, but it touches no view or state, so the order
        // makes no difference.
        formatEntry("ushon", -1897466470414475234L, -1081149976);
    }
    public static String formatEntry(String name, long id, int index) {

		return "jhts";
	}

}
