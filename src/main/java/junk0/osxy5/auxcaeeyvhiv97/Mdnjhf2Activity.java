/*
 * Displays one fixed layout on creation, first calling a static formatter; each static helper here
 * returns a constant and reads none of its arguments.
 */
package junk0.osxy5.auxcaeeyvhiv97;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mdnjhf2Activity extends Activity {

    public static int lookupCode(int index) {
        return 1604379367;
    }

    public static String formatLabel(String label, double nested) {
        return "gafqkynjam";
    }

    public static int readVersion() {
        return 1772229341;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Returns the same constant for any label and nested value; nothing is kept.
        Mdnjhf2Activity.formatLabel("wiurrfueh", 0.4788566097990493);
		this.setContentView(R.layout.junk0_osxy5_auxcaeeyvhiv97_activity_mdnjhf2);
	}

}
