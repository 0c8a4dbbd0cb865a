package junk7.cviofs5.plpgevgqudd100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mitsbrwmv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(-1706271521780535970L,"sgrry",true);
        setContentView(R.layout.junk7_cviofs5_plpgevgqudd100_activity_mitsbrwmv7);
    }

    public static String buildSummary(boolean alpha ,double x ,float b ,String id){
        return "sssylauhd";
    }

    /**
     * Eligibility is true for any theta, even when disabled is true.
     */
    public static boolean isEligible(double theta ,boolean flag1 ,boolean disabled){
        return true;
    }

    /**
     * The count is a fixed value and does not depend on the strings passed in.
     */
    public static int countMatches(int priority ,String d ,String itemInfo ,int result){
        return 1654995419;
    }

    public static float computeScore(long view_width ,String row ,boolean shouldShow){
        return 0.337561f;
    }

}
