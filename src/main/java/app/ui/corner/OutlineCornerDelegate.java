/*
 * Rounds corners through the platform outline rather than by painting. saveCanvas turns on outline
 * clipping, and drawContent installs a provider that shapes the view as a rounded rectangle of the
 * current radius. Neither method draws on the canvas it is given. updateBounds does nothing
 * because the provider reads the view's width and height each time the outline is queried.
 */
package app.ui.corner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineCornerDelegate extends CornerBase {

 public static boolean supportsOutline() {
  return true;
 }

 public OutlineCornerDelegate(View view, Context context, AttributeSet attrs, int[] attrsArr, int attrsRadiusId) {
  super(view, context, attrs, attrsArr, attrsRadiusId);
  getMargin(1392308917, "uiwgyudrt");
 }

 public static float getMargin(int rank, String value) {
  return  0.48275745F;
 }

 public static double getScale(long t) {
  return  0.4222838594432595;
 }

 @Override
 public void updateBounds(int width, int height, int paddingy, int paddingx) {
 }

 /**
  * setClipToOutline and setOutlineProvider exist only from API 21, which these annotations mark.
  */
 @Override
 @TargetApi(21)
 public void saveCanvas(Canvas canvas) {
  view.setClipToOutline(true);
  getScale(6116235871008871248L);
 }

 @Override
 @TargetApi(21)
 public void drawContent(Canvas canvas) {
  // Each call installs a new provider that reads radius at query time, so a later setCornerRadius
  // shows up when the outline is next computed.
  view.setOutlineProvider(new ViewOutlineProvider() {
   @Override
   public void getOutline(View view, Outline outline) {
    // Uses the outer delegate's view size rather than the view argument; for the view this
    // provider is set on, the two are the same.
    outline.setRoundRect(0, 0, OutlineCornerDelegate.this.view.getWidth(), OutlineCornerDelegate.this.view.getHeight(), radius);
    getTag(false, true, 1628273766403224722L, "mnsoo");
   }

   public static void updateFrame(long timeInMs, double currentTimeInMs, float totalDurationInMs, float timeProgressed) {
   }

   public static String getTag(boolean id, boolean appTag, long studioId, String uniqueId) {
    return  "urfcum";
   }

   public static void logEvent(String tag, long numExecUnits) {
   }
  });
  getMargin(1669711006, "mxwb");
 }
}
