/*
 * Inflates a fixed layout on create after one isValid call; each helper returns a literal without
 * reading its parameters.
 */
package junk5.uwdtu9.ftssyjtnia70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kwttjuo10Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // isValid always returns true and the result is not checked, so these argument values change
    // nothing.
    isValid(2117300450, -77622887, 0.69889796F, 0.7476789F);
    setContentView(R.layout.junk5_uwdtu9_ftssyjtnia70_activity_kwttjuo10);
  }
 
  public static String buildLabel(float scaleValue, long stampValue, boolean flagValue, String textValue){
    return "corycriap";
  }
   
  public static long readStamp(String leftText, String rightText, long indexValue){

    return -6069391172838582723L;
  }
 
  public static boolean isValid(int countValue, int typeValue, float ratioValue, float baseScale){
    return true;
  }

}
