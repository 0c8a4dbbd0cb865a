/*
 * Listener of a VideoPlayer (VideoPlayer.addListener). onBindPage: the player has prepared its
 * source and is ready to play; the bundle carries the duration in whole seconds under
 * VideoPlayer.KEY_DURATION. onBindPageAt: a play event, with its code in event (VideoPlayer.EVT_*:
 * 2004 playing began, 2005 progress about once a second, 2006 the end was reached, 2007 loading)
 * and, for 2005 and 2006, the position and duration in whole seconds under KEY_PROGRESS and
 * KEY_DURATION. The player itself passes no holder (null); VideoPagerView forwards both with the
 * holder of its current page.
 */
package player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface ConfigManager {
    void onBindPage(RecyclerView.ViewHolder holder, VideoPlayer player, Bundle bundle);

    void onBindPageAt(RecyclerView.ViewHolder holder, VideoPlayer player, int event, Bundle bundle);
}
