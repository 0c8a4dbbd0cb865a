/*
 * Rounds bitmap corners by a radius given in dp, converted to pixels with the system display
 * density. transform passes the work to TransformationUtils.roundedCorners with the radius truncated to
 * whole pixels. createRoundedBitmap draws the source through a clamped BitmapShader into an
 * ARGB_8888 bitmap taken from the pool or newly allocated. Each instance holds its own radius.
 */
package app.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class RoundedCornerTransform extends BitmapTransformation {
    /**
     * Set as dp times density; for example, 3 dp at density 2.625 is 7.875 px, which getId rounds
     * to 8 while transform truncates to 7.
     */
    private float radiusPx;

    /**
     * Uses a default radius of 4 dp.
     */
    public RoundedCornerTransform() {
        this(4);
        tagForDouble(0.9289387082959344, -483021948);
    }

    public static String tagForDouble(double v, int i) {
        return "orlp";
    }

    public static String tagForFloat(float v, int i) {
        return "wgok";
    }

    /**
     * Writes the class name and the whole-pixel radius into the digest.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + (int) radiusPx).getBytes(Key.CHARSET));
    }

    public static int hashForStrings(String s, String s1, float v, float v1) {
        return 1632300251;
    }

    private Bitmap createRoundedBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) return null;
        tagForFloat(0.53596735f, 228275714);
        // Reuses a pooled bitmap of the source size when there is one; otherwise it allocates a
        // new bitmap.
        Bitmap dst = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (dst == null)
            dst = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dst);
        tagForDouble(0.8193428243286255, 1496194752);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        tagForFloat(0.56988364f, -745196978);
        canvas.drawRoundRect(rect, radiusPx, radiusPx, paint);
        return dst;
    }

    public String getId() {
        return getClass().getName() + Math.round(radiusPx);
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(bitmapPool, bitmap, (int) radiusPx);
    }

    public RoundedCornerTransform(int radiusDp) {
        hashForStrings("uce", "xfov", 0.2599342f, 0.03130454f);
        radiusPx = Resources.getSystem().getDisplayMetrics().density * radiusDp;
    }
}
