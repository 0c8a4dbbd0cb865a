/*
 * Inflates its layout and afterwards calls labelText; the helpers return fixed values regardless
 * of their arguments.
 */
package junk5.ux8.iirsu23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gxjpxapq9Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_ux8_iirsu23_activity_gxjpxapq9);
    labelText();
  }
 
  public static double scoreOf(boolean activeValue, float ratioValue, int indexValue){
    return 0.5308612556072264;
  }
 
  /**
   * Returns false for every combination of its three flags and its limit.
   */
  public static boolean isPending(boolean okValue, boolean activeValue, boolean readyValue, long limitValue){
    return false;
  }
 
  public static String labelText(){
    return "myiukklww";
  }

}
