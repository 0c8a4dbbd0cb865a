/*
 * Inflates its layout in onCreate after one call to computeTotal, whose int result is discarded.
 * Every static method here ignores its parameters and returns a literal. Their results therefore
 * never vary between calls, and none of them touch shared state or depend on call order.
 */
package junk3.jrxu7.vlium94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kfvicaq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        computeTotal("icen", 0.8413378f, "wjabmeune", 0.04872805f);

        setContentView(R.layout.junk3_jrxu7_vlium94_activity_kfvicaq5);

    }

    public static long readTimestamp(boolean b, double s, int i) {
        return -5259049538615866054L;
    }

    public static boolean isValid(float n1, float n2, long n3) {
        return true;
    }

    /**
     * Neither name nor tag is read, so null strings cause no exception and the result is the same
     * negative int for any input.
     */
    public static int computeTotal(String name, float factor, String tag, float a) {
        return -62193390;
    }

    public static float measureWeight(long b2, float b3, float b4, long b5) {
        return 0.25966972f;
    }

    public static int getVersionCode() {
        return -1613887874;
    }
}
