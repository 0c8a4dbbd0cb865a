package app.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.request.RequestOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Images reach their ImageView through Glide, with the corners the app's transform rounds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedCornerTransformTest {

    @Test
    public void aFileGivenToTheLoaderEndsInTheImageViewWithRoundedCorners() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap source = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView imageView = new ImageView(app);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(40, 40));

        // As FloatingCallView loads a contact photo: rounded by the app's transform.
        Glide.with(app)
                .load(file)
                .apply(new RequestOptions().transform(new RoundedCornerTransform(8))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(imageView);

        Drawable drawable = null;
        for (int i = 0; i < 200 && !(drawable instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            drawable = imageView.getDrawable();
            if (!(drawable instanceof BitmapDrawable)) {
                Thread.sleep(20);
            }
        }
        assertTrue("no bitmap reached the view", drawable instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // The corner lies outside the rounded rectangle, so it is left transparent.
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
    }

    @Test
    public void eachTransformKeepsItsOwnRadius() {
        Bitmap source = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        // As the show grid's covers (8 dp) while a floating call view (43 dp) is made.
        RoundedCornerTransform covers = new RoundedCornerTransform(8);
        new RoundedCornerTransform(43);

        Bitmap shown = covers.transform(new BitmapPoolAdapter(), source, 40, 40);
        // Near the corner, inside an 8 dp rounding but outside a 43 dp one.
        assertEquals(Color.RED, shown.getPixel(2, 6));
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
    }
}
