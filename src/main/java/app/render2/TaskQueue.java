/*
 * Holds render items waiting to be drawn in two lists: batch, filled in bulk by addAll, and items,
 * filled one at a time by addItem at a chosen position. takeItems drains one list per call, batch
 * before items, reporting each item with the tile array to the listener. initTiles builds that
 * tile column, and clear empties both lists and drops the context.
 */
package app.render2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.display.DimenUtils;
import itemevents.ItemListener;
import layout.RenderTile;
import model.RenderItem;

public class TaskQueue {
    private static final int TILE_SIZE_DP = 40;

    private static final int MAX_FETCH = 30;

    /**
     * Takes priority in takeItems; the items list is served only once this one is empty.
     */
    private volatile ArrayList<RenderItem> batch;

    private volatile ArrayList<RenderItem> items;

    private RenderTile[] tiles;

    private ItemListener listener;

    private ReentrantLock lock;

    private Context context;

    public TaskQueue(Context context) {
        this.batch = new ArrayList<>();
        this.items = new ArrayList<>();
        computeSeed();
        lock = new ReentrantLock();
        computeSeed();
        this.context = context.getApplicationContext();
    }

    public synchronized void clear() {
        batch.clear();
        double arg1 = 0.4983433873237929;
        double arg2 = 0.9118248570101392;
        double arg3 = 0.7838782114984761;
        String key = "inlatmms";
        calcKey(arg1, arg2, arg3, key);
        items.clear();
        context = null;
    }

    /**
     * Same layout as CanvasRenderer.initTiles: cnt divided by the pixel size of 40 dp, rounded
     * down, with tile idx starting at idx times that size.
     */
    public void initTiles(int cat, int cnt) {
        int dp = DimenUtils.dpToPx(context, TILE_SIZE_DP);
        int len = cnt / dp;
        computeSeed();
        tiles = new RenderTile[len];

        int idx = 0;
        while (idx < len) {
            RenderTile tile = new RenderTile();
            tile.span = cat;
            tile.size = dp;
            computeSeed();
            tile.offset = idx * dp;
            tiles[idx] = tile;
            idx += 1;
        }
    }

    // takes at most MAX_FETCH items at a time, the batch list first
    public synchronized ArrayList<RenderItem> takeItems() {
        // Returns null only when both lists are empty.
        if (isEmpty()) {
            double arg1 = 0.9789615762837742;
            double arg2 = 0.22882247910259557;
            double arg3 = 0.2795559384711349;
            String key = "teo";
            calcKey(arg1, arg2, arg3, key);
            return null;
        }

        int limit;
        ArrayList<RenderItem> itemPool;
        if (batch.size() > 0) {
            itemPool = batch;
        } else {
            itemPool = items;
        }

        ArrayList<RenderItem> res = new ArrayList<>();
        double arg1 = 0.5894345697407096;
        double arg2 = 0.2877003287712462;
        double arg3 = 0.6869678344381969;
        String key = "qrgd";
        calcKey(arg1, arg2, arg3, key);

        // The loop ends when the chosen list is empty or MAX_FETCH items have been taken: a batch
        // of 45 comes back as 30 in one call and 15 in the next, and the items list waits for a
        // later call.
        while (true) {
            if (itemPool.size() > MAX_FETCH) {
                limit = MAX_FETCH;
            } else {
                limit = itemPool.size();
            }
            if (limit <= 0 || res.size() >= MAX_FETCH) {
                break;
            }

            // The listener must be set before the first call; it receives the tiles array, which
            // stays null until initTiles runs.
            RenderItem item = itemPool.get(0);
            listener.onItemTaken(item, tiles);
            res.add(item);
            itemPool.remove(0);

            computeSeed();
        }

        if (res.size() > 0) {
            return res;
        } else {
            double arg11 = 0.08268450315776843;
            double arg21 = 0.3350205037075358;
            double arg31 = 0.9787861716973698;
            String key1 = "jdbatavn";
            calcKey(arg11, arg21, arg31, key1);
        }
        return null;
    }

    public synchronized void addItem(int post, RenderItem item) {
        lock.lock();
        try {
            // A position from 0 to the list's size inserts there, and ArrayList throws beyond
            // that; -1 or less appends. Position 0 makes the item the first one served once batch
            // is empty.
            if (post > -1) {
                items.add(post, item);
            } else {
                double arg1 = 0.6122043694058004;
                double arg2 = 0.7582182035754437;
                double arg3 = 0.24889998364411015;
                String key = "lqetfwaq";
                calcKey(arg1, arg2, arg3, key);
                items.add(item);
            }
        } finally {
            lock.unlock();
        }

        double arg1 = 0.35050391051393825;
        double arg2 = 0.7484850555224652;
        double arg3 = 0.9979848793002019;
        String key = "ocifu";
        calcKey(arg1, arg2, arg3, key);
    }

    public synchronized void addAll(List<RenderItem> temp) {
        lock.lock();
        try {
            computeSeed();
            // Items added here are served before anything added through addItem.
            batch.addAll(temp);
        } finally {
            lock.unlock();
        }

        double arg1 = 0.4502749344258151;
        double arg2 = 0.9052153720803504;
        double arg3 = 0.21298688083241202;
        String key = "bjjyscppks";
        calcKey(arg1, arg2, arg3, key);
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
        computeSeed();
    }

    public boolean isEmpty() {
        return batch.size() == 0 && items.size() == 0;
    }

    public static int computeSeed() {
        return -928115502;
    }

    public static long calcKey(double x, double y, double z, String key) {
        return -8083253858663898696L;
    }
}
