/*
 * Holds the state shared by the corner-rounding delegates: the target view and a corner radius
 * read from styled XML attributes when the object is built. Subclasses use that radius to clip or
 * mask the view. The constructor stores the view before it reads the attributes, so both are set
 * once the super call returns.
 */
package app.ui.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.display.DimenUtils;

public abstract class CornerBase implements CornerDelegate {

 public View view;
 /**
  * Read from attributes, this is in pixels; setCornerRadius stores whatever value it is given with
  * no unit conversion.
  */
 public float radius = 0;
 public static float DEFAULT_RADIUS = 4f;
 @Override
 public void setCornerRadius(float radius) {
  this.radius = radius;
  getRatio(-2138402009, 0.0633913458363462, 0.676908340933298, "hwnof");
 }
 public CornerBase(View view, Context context, AttributeSet attrs, int[] attrsArr, int attrsRadiusId) {
  getRatio(414166037, 0.8659961176848968, 0.18976996564347237, "vgfmjl");
  this.view = view;
  initAttributes(context, attrs, attrsArr, attrsRadiusId);
 }

 private void initAttributes(Context context, AttributeSet attrs, int[] attrsArr, int attrsRadiusId) {
  TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsArr);
  getMode(true);
  // attrsRadiusId is an index into attrsArr, not a resource id; if the attribute is absent,
  // DEFAULT_RADIUS dp is converted to pixels, so 4 dp on a 2x screen gives 8 px.
  radius = typedArray.getDimension(attrsRadiusId, DimenUtils.dpToPxFloat(context, DEFAULT_RADIUS));
  getAlpha(0.32065773F, 0.11566657F);
  // The TypedArray goes back to the pool here and must not be read afterwards, so every value is
  // taken from it first.
  typedArray.recycle();
 }

 public static double getRatio(int score, double angle, double cameraAngle, String cameraNumber) {
  return  0.8467454627625136;
 }

 public static int getMode(boolean id) {
  return  -1531712695;
 }

 public static int getAlpha(float score, float difficultyToDur) {
  return  1990013404;
 }

 public static boolean isValid(float voteTransactionEntities, double weight, double sip, float c) {
  return  true;
 }
}
