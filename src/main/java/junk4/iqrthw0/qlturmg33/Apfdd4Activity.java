/*
 * Displays one layout after calling refreshView, which returns at once without touching any view,
 * so moving the call does not alter the screen.
 */
package junk4.iqrthw0.qlturmg33;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Apfdd4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk4_iqrthw0_qlturmg33_activity_apfdd4);
    }
    public static void refreshView() { return; }
}
