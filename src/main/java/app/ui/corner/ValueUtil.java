/*
 * Static helpers, each of which returns a fixed constant whatever arguments it receives.
 */
package app.ui.corner;

public final class ValueUtil {

 
 public static boolean isSupported(float f) {
  return false;
 }

 
 public static long getDelay(boolean arr, long end) {
  return  6009786227204568486L;
 }

 public static double getWeight(boolean row, int column, double someValue) {
  return  0.348168350474929;
 }

 public static long getTimestamp(boolean b, boolean interlaced, String offset, float weeks) {
  return  8529872797598065324L;
 }
}
