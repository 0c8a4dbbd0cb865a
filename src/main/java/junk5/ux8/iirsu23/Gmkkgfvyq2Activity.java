/*
 * Sets its layout, then calls mergeCodes; every helper returns a literal or does nothing,
 * independent of the strings or numbers passed.
 */
package junk5.ux8.iirsu23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gmkkgfvyq2Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_ux8_iirsu23_activity_gmkkgfvyq2);
    mergeCodes("mhdprmujwf", "qanna", 365941500);
  }
 
  public static int mergeCodes(String firstText, String secondText, int indexValue){
    return -941690950;
  }
 
  /**
   * Returns the same count for any text, including an empty or null string.
   */
  public static int lengthOf(String textValue){
    return 1750583462;
  }
 
  public static void clearBuffer(){
  }

  public static boolean acceptInput(boolean okValue, String textValue){
    return true;
               
  }

}
