/*
 * Sets its layout and then calls convertToTicks; each static helper returns a fixed long or string
 * and never reads its arguments.
 */
package junk5.uwdtu9.ftssyjtnia70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wkiee4Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_uwdtu9_ftssyjtnia70_activity_wkiee4);
    convertToTicks(0.66347533F);
  }
 
  public static long convertToTicks(float scaleValue){
    return -2003910332663217530L;
  }
 
  public static long calcDuration(float offsetValue, long indexValue, boolean activeValue, double factorValue){
    return -206272464325362780L;
  }
 
  /**
   * Does not add its operands, so no overflow can arise; the result is the same constant for any
   * pair.
   */
  public static long sumPair(long leftValue, long rightValue){
    return 6477415804106902178L;
  }

  public static String describeSource(){
    return "ppjpehi";
  }
 
  public static String describeKind(){
      return "amy";
  }

}
