/*
 * Hears VideoPagerView's page selections: the holder of the newly selected page (null while it is
 * not laid out), its position, and the previously selected position (-1 for the first page).
 */
package player;

import androidx.recyclerview.widget.RecyclerView;

public interface PagerListener {
    void onPageChanged(RecyclerView.ViewHolder holder, int position, int lastPosition);
}
