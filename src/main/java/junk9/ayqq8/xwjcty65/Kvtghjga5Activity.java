/*
 * Shows its layout on creation after calling buildCaption, which returns the same caption for any
 * weight, index or flag and stores nothing.
 */
package junk9.ayqq8.xwjcty65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kvtghjga5Activity extends Activity {


    public static String buildCaption(float weight, int index, boolean flag) {
        return "octllriq";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(0.19247288F, -1598342741, true);
        setContentView(R.layout.junk9_ayqq8_xwjcty65_activity_kvtghjga5);
    }
}
