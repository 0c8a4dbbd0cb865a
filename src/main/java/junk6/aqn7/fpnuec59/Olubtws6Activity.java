/*
 * Calls prepareNotes in onCreate and then inflates the layout. Because prepareNotes does nothing,
 * the screen's content comes only from that layout resource.
 */
package junk6.aqn7.fpnuec59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Olubtws6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareNotes();
        setContentView(R.layout.junk6_aqn7_fpnuec59_activity_olubtws6);
    }

	public static void prepareNotes() {
	}

}
