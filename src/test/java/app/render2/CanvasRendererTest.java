package app.render2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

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

    @Test
    public void anItemsTitleIsCentredOnItsImage() {
        CanvasRenderer renderer = new CanvasRenderer(RuntimeEnvironment.getApplication());
        renderer.initTiles(100, 400);
        RenderItem item = new RenderItem();
        item.image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        item.imageWidth = 40;
        item.imageHeight = 20;
        item.title = "Lv 12";
        item.subtitle = "提现0.3元";
        item.setOffset(100);
        ArrayList<RenderItem> items = new ArrayList<>();
        items.add(item);
        renderer.addItems(items);
        RectF image = new RectF();
        float[] titleCentre = new float[1];
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                image.set(dst);
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                titleCentre[0] = x + paint.measureText(text) / 2;
            }
        };

        renderer.draw(canvas);

        assertEquals(image.centerX(), titleCentre[0], 1f);
    }
}
