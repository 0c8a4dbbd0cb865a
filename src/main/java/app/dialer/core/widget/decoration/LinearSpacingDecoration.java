/*
 * Adds spacing between the items of a linear list along a horizontal or vertical orientation. With
 * includeEdge, it also pads the outer edges, and each edge ends up with exactly one spacing.
 */
package app.dialer.core.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Orientation values other than these two leave every offset at zero.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int spacing;
    private int orientation;
    private boolean includeEdge;

    public LinearSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes outRect, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Requires an adapter to be attached, since the item count is read from it.
        int itemCount = parent.getAdapter().getItemCount();

        if (includeEdge) {
            if (orientation == HORIZONTAL) {
                // Each item gets right, top and bottom spacing, and only the first item also gets
                // a left one. This gives, for example, 8 px before the first item, between items
                // and after the last.
                outRect.right = spacing;
                outRect.top = outRect.bottom = spacing;
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == VERTICAL) {
                // Each item gets left, right and bottom spacing, and only the first item gets a
                // top one, so the top edge is not padded twice.
                outRect.left = outRect.right = outRect.bottom = spacing;
                if (position == 0) {
                    outRect.top = spacing;
                }
            }
        } else {
            if (orientation == HORIZONTAL) {
                // The gap follows every item except the last. For three items with spacing 8,
                // positions 0 and 1 get 8 and position 2 gets none.
                if (position != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == VERTICAL) {
                if (position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
    }
}
