/*
 * Inflates a fixed layout on create after calling mixValues. The remaining static helpers are
 * checks and formatters that return literals without using their parameters.
 */
package junk5.uwdtu9.ftssyjtnia70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vljnxk3Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    mixValues(0.04711920382961732, 0.25292001896399197, 1903712810, "hvmjwbjx");
    setContentView(R.layout.junk5_uwdtu9_ftssyjtnia70_activity_vljnxk3);
  }
 
  public static String joinText(double factorValue, String prefixText, String suffixText){
    return "rkyum";
  }
 
  /**
   * Returns true for every window, level and scale, including negative or zero values.
   */
  public static boolean checkRange(boolean okValue, long windowValue, double levelValue, float baseScale){
    return true;
  }
           
  public static boolean checkFlag(boolean okValue){ return true; }
              
  public static boolean checkSpan(long windowValue, long offsetValue){ return true; }
             
  /**
   * Returns the same double for any inputs, and labelText may be null because it is never read.
   */
  public static double mixValues(double levelValue, double factorValue, int indexValue, String labelText){
    return 0.6917439414768843;
  }

}
