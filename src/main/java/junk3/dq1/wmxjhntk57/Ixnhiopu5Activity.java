package junk3.dq1.wmxjhntk57;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ixnhiopu5Activity extends Activity {

    public static boolean isEnabled() { return true; }

    public static int getLimit() { return 735942258; }

    public static void adjustOffset(int index, float factor) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before the content view is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_dq1_wmxjhntk57_activity_ixnhiopu5);
    }
}
