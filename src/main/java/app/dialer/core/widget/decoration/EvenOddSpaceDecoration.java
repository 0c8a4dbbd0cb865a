/*
 * Gives every item a top gap and gives even layout positions a right gap of the same size, so two
 * side-by-side items are separated once.
 */
package app.dialer.core.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

public class EvenOddSpaceDecoration extends RecyclerView.ItemDecoration {
    private int spacingPx;

    public EvenOddSpaceDecoration(Context context) {
        // By default the gap is 4 dp, converted to pixels.
        spacingPx = QfqDensityUtil.dip2px(context, 4);
    }

    public EvenOddSpaceDecoration(Context context, int spacingDp) {
        // The gap is given in dp and converted to pixels.
        spacingPx = QfqDensityUtil.dip2px(context, spacingDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent != null) {
            // Positions 0, 2, 4… get a right gap and odd positions get none. In a two-column grid,
            // that puts space only between the columns.
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.set(0, spacingPx, spacingPx, 0);
            } else {
                outRect.set(0, spacingPx, 0, 0);
            }
        }
    }
}
