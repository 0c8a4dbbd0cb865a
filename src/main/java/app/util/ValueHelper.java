/*
 * Static helpers, each returning a fixed constant and ignoring every argument passed in.
 */
package app.util;

public final class ValueHelper {

 public static int getBuildCode() {
  return 1788687416;
 }

 
 public static String getLabel(float x, boolean y, float sqlQuery) {
  return "htkjo";
 }

 
 public static boolean isLegacy(boolean flag) {
  return false;
 }

 
 public static boolean isReady(double o, boolean y, double streamId) {
  return true;
 }
}
