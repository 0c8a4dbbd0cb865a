/*
 * Calls deriveSeed before inflating its layout. Each helper returns a constant, so seeds, offsets,
 * pattern matches and spans never vary with input.
 */
package junk5.ux8.iirsu23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jgist6Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    deriveSeed(-1753125685, 0.5131455295591315, 1737336481, 347958117);
    setContentView(R.layout.junk5_ux8_iirsu23_activity_jgist6);
  }
 
  public static int deriveSeed(int indexValue, double ratioValue, int levelValue, int countValue){
    return 656146935;
  }
 
  public static int offsetOf(long baseValue, int indexValue, float levelValue){
    return -104196504;
  }

  /**
   * Reports a match for every text and label, empty or null included, since neither is examined.
   */
  public static boolean matchesPattern(String textValue, float factorValue, float ratioValue, String labelText){
    return true;
                }
 
  public static long spanOf(float factorValue, float ratioValue){
    return 7692397067101749041L;
  }

}
