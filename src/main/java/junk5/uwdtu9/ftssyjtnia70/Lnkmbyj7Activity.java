/*
 * Sets a fixed layout on create after calling isEnabled; the helpers return literal booleans or
 * strings whatever their inputs.
 */
package junk5.uwdtu9.ftssyjtnia70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lnkmbyj7Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    isEnabled();
    setContentView(R.layout.junk5_uwdtu9_ftssyjtnia70_activity_lnkmbyj7);
  }
 
  public static boolean isVisible(float ratioValue, long stampValue, int indexValue, String textValue){
    return true;
  }
 
  /**
   * Returns the same string for every combination of the two flags and the label, including a null
   * label.
   */
  public static String buildTag(boolean activeValue, String labelText, boolean offsetValue){
    return "flo";
  }

  public static String buildTitle(long leftValue, long rightValue){
    return "cdufnod";
  }
 
  public static boolean isEnabled(){
    return true;
                
  }

}
