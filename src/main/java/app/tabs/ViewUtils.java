/*
 * Measurement helpers for tab views. Every helper except isRtl returns 0 for a null view, so
 * callers can pass in missing tabs. Edge and padding helpers respect layout direction, which makes
 * "left" mean the start edge and "right" the end edge under right-to-left layout. Margin helpers
 * cast layout params to MarginLayoutParams, so a view whose parent supplies plain LayoutParams
 * throws ClassCastException.
 */
package app.tabs;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static int getMeasuredWidth(View view) {
        return view == null ? 0 : view.getMeasuredWidth();
    }

    /**
     * Returns the start edge without padding; in right-to-left layout this is getRight.
     */
    public static int getLeftEdge(View view) {
        return getLeftEdgeWithPadding(view, false);
    }

    /**
     * For a view with left 10, right 110 and end padding 8, padding=true gives 102 in
     * left-to-right layout and 18 in right-to-left layout.
     */
    public static int getRightEdgeWithPadding(View view, boolean padding) {
        if (view == null) {
            return 0;
        }

        return isRtl(view)
                ? (padding ? view.getLeft() + getPaddingEnd(view) : view.getLeft())
                : (padding ? view.getRight() - getPaddingEnd(view) : view.getRight());
    }

    public static int getHorizontalMargins(View view) {
        if (view == null) {
            return 0;
        }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return MarginLayoutParamsCompat.getMarginStart(params) + MarginLayoutParamsCompat.getMarginEnd(params);
    }

    public static int getMarginEnd(View view) {
        return view == null
                ? 0
                : MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) view.getLayoutParams());
    }

    public static int getMarginStart(View view) {
        return view == null
                ? 0
                : MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) view.getLayoutParams());
    }

    /**
     * Not guarded for null; every helper that calls it checks for null first.
     */
    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public static int getWidth(View view) {
        return view == null ? 0 : view.getWidth();
    }

    /**
     * For a view with left 10, right 110 and start padding 8, padding=true gives 18 in
     * left-to-right layout and 102 in right-to-left layout.
     */
    public static int getLeftEdgeWithPadding(View view, boolean padding) {
        if (view == null) {
            return 0;
        }

        return isRtl(view)
                ? (padding ? view.getRight() - getPaddingStart(view) : view.getRight())
                : (padding ? view.getLeft() + getPaddingStart(view) : view.getLeft());
    }

    public static int getRightEdge(View view) {
        return getRightEdgeWithPadding(view, false);
    }

    /**
     * Sums physical left and right padding; the total is the same in either layout direction.
     */
    public static int getHorizontalPadding(View view) {
        if (view == null) {
            return 0;
        }

        return view.getPaddingLeft() + view.getPaddingRight();
    }

    /**
     * A view 100 wide with start margin 4 and end margin 6 occupies 110. This helper also casts
     * the layout params to MarginLayoutParams.
     */
    public static int getTotalWidth(View view) {
        return getWidth(view) + getHorizontalMargins(view);
    }

    public static int getPaddingStart(View view) {
        return view == null ? 0 : ViewCompat.getPaddingStart(view);
    }

    public static int getPaddingEnd(View view) {
        return view == null ? 0 : ViewCompat.getPaddingEnd(view);
    }

}
