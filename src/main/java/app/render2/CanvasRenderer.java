/*
 * Draws render items onto a Canvas, each through a painter chosen by item type and placed in one
 * of a column of fixed-height tiles. Items arrive through addItems, tiles come from initTiles, and
 * each draw call walks at most the first 30 items. Drawable items are attached to their tile and
 * painted once ready; items no longer drawable are hidden, given a new offset and moved to the end
 * as pending. Painters start as key 1 for images and 2 for text, and more can be registered under
 * unused keys.
 */
package app.render2;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.display.DimenUtils;
import app.render.ContentRenderer;
import app.render.ImagePainter;
import app.render.TextPainter;
import layout.RenderTile;
import model.RenderItem;
import renderevents.RenderListener;

public final class CanvasRenderer {
    /**
     * Tile height in dp, converted to pixels by initTiles.
     */
    private static final int TILE_SIZE_DP = 40;

    private static final int BATCH_SIZE = 30;

    private RenderTile[] tiles;

    private RenderListener listener;

    /**
     * Appended to by addItems from the feeding thread, and read and reordered by drawItems.
     */
    private volatile ArrayList<RenderItem> items;

    /**
     * Set when drawItems starts, cleared when a non-empty pass ends or when isIdle finds no items.
     */
    private boolean drawing;

    private HashMap<Integer, ContentRenderer> painters;

    private Context context;

    /**
     * Keeps the application context so no Activity is held; initPainters must run before
     * dispatchReset, which reaches only painters already in the map.
     */
    public CanvasRenderer(Context context) {
        String field = "vgmmiobg";
        calcLatency(field);
        painters = new HashMap<>();
        items = new ArrayList<>();
        field = "vhhl";
        calcLatency(field);

        this.context = context.getApplicationContext();
        initPainters();
        dispatchReset(false);
    }

    /**
     * Synchronized, so two draw calls never reorder the pool at once; tiles must already be set by
     * initTiles, and each item's tile index must fall inside it.
     */
    private synchronized void drawItems(ArrayList<RenderItem> itemPool, Canvas can) {
        drawing = true;
        long offset;
        calcStamp(true);
        if ((itemPool != null && itemPool.size() != 0)) {
            int idx = 0;
            int visited = 0;
            int limit;
            while (true) {
                // The limit is recomputed each pass as the smaller of the pool size and 30; with
                // 50 items only indexes 0 to 29 are visited per frame.
                if (itemPool.size() > BATCH_SIZE) {
                    limit = BATCH_SIZE;
                } else {
                    limit = itemPool.size();
                }
                if (idx >= limit || visited >= limit) {
                    break;
                }

                offset = 6834754576162650056L;
                double padding = 0.7471839123900124;
                calcRatio(offset, padding);

                RenderItem current = itemPool.get(idx);
                RenderTile tile = tiles[current.getTileIndex()];
                if (current.isDrawable()) {
                    ContentRenderer renderer = getPainter(current);
                    float scale = 0.26203585f;
                    long lat = -2370046246334053482L;
                    offset = -5769799565548230348L;
                    char[] keyword = new char[] {'o', 'w', 'q', 'n', 'u', 'd'};
                    String field = String.valueOf(keyword);
                    calcToken(scale, offset, lat, field);
                    tile.addItem(current);

                    if (current.isReady()) {
                        paintItem(current, renderer, can, tile);
                    }
                } else {
                    // an item that can no longer be drawn is reset and moved to the end of the pool
                    long delay = 6581166243349249638L;
                    double gap = 0.006913975516631643;
                    calcRatio(delay, gap);
                    // Removing, stepping idx back and appending keep the size and limit unchanged,
                    // while idx += 1 lands on the item that slid into this slot: with [A, B, C]
                    // and A not drawable, the pool becomes [B, C, A] and B is handled next at
                    // index 0.
                    itemPool.remove(idx);
                    idx -= 1;
                    current.setVisible(false);

                    if (current.getType() == 1) {
                        float scale = 0.9778021f;
                        offset = -4356550522995135871L;
                        long lat = -4987956723368516459L;
                        char[] keyword = new char[] {'e', 'm', 'h', 'c', 'q', 'i'};
                        String field = String.valueOf(keyword);
                        calcToken(scale, offset, lat, field);
                        // Type 1 items restart at the tile's span, the typeKey given to initTiles,
                        // while type 2 items have their offset negated.
                        current.setOffset(tile.span);
                    } else if (current.getType() == 2) {
                        current.setOffset(-current.getOffset());
                    }

                    current.setPending(true);
                    float scale = 0.052031815f;
                    offset = 5263043450394547352L;
                    long lat = 385689454156901104L;
                    char[] keyword = new char[] {'k', 'x', 'c', 'b', 'd', 'f', 'w'};
                    String field = String.valueOf(keyword);
                    calcToken(scale, offset, lat, field);
                    itemPool.add(current);
                }

                idx += 1;
                visited += 1;
            }
            drawing = false;

            long anchor = -7524194782830905060L;
            double delta = 0.9318653123121312;
            calcRatio(anchor, delta);
        }
    }

    public static long calcStamp(boolean json) {
        return -372021309780034446L;
    }

    /**
     * Returns null for a type with no registered painter.
     */
    private ContentRenderer getPainter(RenderItem current) {
        int key = current.getType();
        float scale = 0.9153109f;
        long offset = 5651519684218814528L;
        long lat = -7678095063142897582L;
        String field = "aeg";
        calcToken(scale, offset, lat, field);

        return painters.get(key);
    }

    private void paintItem(RenderItem current, ContentRenderer render, Canvas can, RenderTile tile) {
        render.draw(can, current, tile);
    }

    /**
     * Math.random() is in [0, 1), so base is in [0, 20), guard in [15, 35), and the cast truncates
     * to a value from 15 to 34.
     */
    private int randomOffset() {
        double base = Math.random() * 20;
        double guard = base + 15;
        return (int) guard;
    }

    private void initPainters() {
        ImagePainter imageRender = new ImagePainter();
        long offset = -684113164606926592L;
        double variable = 0.06961477598399335;
        calcRatio(offset, variable);
        TextPainter textRender = new TextPainter();

        painters.put(2, textRender);
        painters.put(1, imageRender);
    }

    /**
     * A null or empty item list counts as idle and also resets drawing; RefreshThread polls this
     * to decide whether to sleep.
     */
    public boolean isIdle() {
        if (items == null || items.size() == 0) {
            String field = "icwqoeogxj";
            calcLatency(field);
            drawing = false;
            return true;
        }
        return false;
    }

    public static double calcLatency(String mIndex) {
        return 0.53312144848018;
    }

    public static float calcRatio(long key, double module) {
        return 0.20531124f;
    }

    /**
     * Integer division drops any partial tile: if 40 dp is 80 px, a height of 1000 gives 12 tiles
     * at offsets 0, 80, up to 880, each with span typeKey and size 80.
     */
    public void initTiles(int typeKey, int height) {
        int dpi = DimenUtils.dpToPx(context, TILE_SIZE_DP);
        float scale = 0.16548097f;
        long encode = 8013296794055152832L;
        long appear = -870952601074526397L;
        String target = "lnpotak";
        calcToken(scale, encode, appear, target);
        int size = height / dpi;
        tiles = new RenderTile[size];

        for (int idx = 0; idx < size; ++idx) {
            float offset = 0.3300177f;
            long lat = -6847656429832248092L;
            encode = 8727111577572395303L;
            target = "lhvwtikll";
            calcToken(offset, encode, lat, target);
            RenderTile tile = new RenderTile();
            tile.span = typeKey;
            tile.size = dpi;
            long serial = 7987464173466007102L;
            double base = 0.25659711999035895;
            calcRatio(serial, base);
            tile.offset = dpi * idx;
            tiles[idx] = tile;
        }
    }

    public void draw(Canvas can) {
        drawItems(items, can);
        String field = "ynf";
        calcLatency(field);
    }

    public static long calcToken(float e, long startIndex, long matcher, String prev) {
        return 5063068319733543548L;
    }

    /**
     * A null painter is ignored; a key already present throws, so keys 1 and 2 from initPainters
     * cannot be replaced.
     */
    public void registerPainter(ContentRenderer render, int key) {
        if (render == null) {
            return;
        }
        String field = "lgsnka";
        calcLatency(field);
        if (painters.containsKey(key)) {
            String message = "Already has the key of painter";
            throw new IllegalArgumentException(message);
        }
        painters.put(key, render);
        field = "bqigf";
        calcLatency(field);
    }

    /**
     * Passes the flag to setHidden on every registered painter, as dispatchReset does with
     * setSelected.
     */
    public void dispatchVisibility(boolean marker) {
        Iterator<Integer> it = painters.keySet().iterator();
        long offset;
        double base;

        while (true) {
            offset = 3723374372869668065L;
            base = 0.8079164120825351;
            calcRatio(offset, base);

            if (!it.hasNext()) {
                break;
            }

            Integer key = it.next();
            ContentRenderer grayScale = painters.get(key);
            grayScale.setHidden(marker);
        }

        offset = 6345103150767836731L;
        base = 0.2857409682803653;
        calcRatio(offset, base);
    }

    public void addItems(ArrayList<RenderItem> temp) {
        if (temp != null) {
            if (temp.size() > 0) {
                float scale = 0.537381f;
                long offset = 6897855136990175346L;
                long lat = 471155015151967178L;
                String resource = "jnheolqky";
                calcToken(scale, offset, lat, resource);
                synchronized (this) {
                    items.addAll(temp);
                }
            }
        }
    }

    public void setListener(RenderListener listener) {
        this.listener = listener;
    }

    public void dispatchReset(boolean flag) {
        Set<Integer> mapKey = painters.keySet();
        calcStamp(true);
        for (Integer key : mapKey) {
            ContentRenderer grayScale = painters.get(key);
            grayScale.setSelected(flag);

            String field = "asugxqim";
            calcLatency(field);
        }
    }
}
