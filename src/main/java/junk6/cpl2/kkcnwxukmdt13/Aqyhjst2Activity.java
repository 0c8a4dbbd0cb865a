/*
 * Calls refreshView, whose body is empty, then sets the activity's fixed layout. refreshView runs
 * before any view exists and touches none.
 */
package junk6.cpl2.kkcnwxukmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aqyhjst2Activity extends Activity {

    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk6_cpl2_kkcnwxukmdt13_activity_aqyhjst2);
    }
}
