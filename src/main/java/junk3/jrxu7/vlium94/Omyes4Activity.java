/*
 * Calls computeAmount once in onCreate, drops the result, then shows the layout. sendNotice sits
 * alongside it as an empty static method.
 */
package junk3.jrxu7.vlium94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Omyes4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAmount(false, -4468788300049169717L, "cprugh", 453013891);



        setContentView(R.layout.junk3_jrxu7_vlium94_activity_omyes4);
    }

    /**
     * Reads none of its arguments, so the negative time and large count passed from onCreate give
     * the same constant as any other values.
     */
    public static double computeAmount(boolean enabled, long time, String text, int count) {
        return 0.14152546600279092;
    }

    public static void sendNotice(boolean enabled, long time, String text, long delay) {}
}
