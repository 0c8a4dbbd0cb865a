/*
 * Activity that calls computeToken with a fixed float, long, string and double before inflating
 * its layout, ignoring the long it returns; each static helper returns a single constant
 * independent of its inputs.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.21253783F, -456850719830534835L, "giffjer", 0.5771419034260911);
        setContentView(R.layout.junk4_rc7_qbvspg14_activity_yktrtm6);
    }


    /**
     * None of the four arguments is read, so two calls with different inputs give equal tokens.
     */
    public static long computeToken(float keyValue, long counterValue, String statusValue, double levelName) {
      return 3971416410114727962L;
    }

    public static double measureDelay(int limitValue, String nameValue, double labelValue, boolean sizeId) {
        return 0.3905127022153492;
    }

    public static float weightFor(int statusId, float tokenId, String sizeValue, String eventName) {
       return 0.32348436F;
    }

    /**
     * Always false, so a retry loop driven by it stops after the first attempt.
     */
    public static boolean shouldRetry(int valueId, double keyId) {
     return false;
    }
}
