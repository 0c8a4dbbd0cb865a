package app.render2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import model.RenderItem;

/** A danmaku item crosses its lane right to left and, once out, starts again at the right edge. */
@RunWith(RobolectricTestRunner.class)
public class CanvasRendererTest {

    @Test
    public void anItemScrollsAcrossItsLaneAndStartsAgainAtTheRightEdge() {
        CanvasRenderer renderer = new CanvasRenderer(RuntimeEnvironment.getApplication());
        renderer.initTiles(100, 400);
        RenderItem item = new RenderItem();
        item.subtitle = "提现0.3元";
        item.setOffset(100);
        item.setSpeed(30);
        ArrayList<RenderItem> items = new ArrayList<>();
        items.add(item);
        renderer.addItems(items);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888));

        renderer.draw(canvas);
        assertTrue(item.isReady());
        assertEquals(70f, item.getLeft(), 0.01f);

        float last = item.getLeft();
        boolean wrapped = false;
        for (int i = 0; i < 50 && !wrapped; i++) {
            renderer.draw(canvas);
            wrapped = item.getLeft() > last;
            last = item.getLeft();
        }
        // Once out of the lane on the left it starts again from the lane's span on the right.
        assertTrue(wrapped);
        assertEquals(100, item.getOffset());
        assertEquals(70f, item.getLeft(), 0.01f);
        assertTrue(item.isVisible());
        assertFalse(renderer.isIdle());
    }
}
