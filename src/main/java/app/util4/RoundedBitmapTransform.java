/*
 * Rounds the corners of images. The overriding transform first lets CenterCrop produce its bitmap, then paints
 * that result through a clamped BitmapShader into a same-size ARGB_8888 bitmap, drawing only
 * inside a rounded rectangle. The corner radius is fixed at construction by converting dp to
 * pixels.
 */
package app.util4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedBitmapTransform extends CenterCrop {

    /**
     * Corner radius in pixels, used for both the x and y radii.
     */
    private final float radius;

    /**
     * Defaults to a radius of 10 dp.
     */
    public RoundedBitmapTransform(Context context) {
        this(context, 10);
        computeFlag(4955443);
    }

    private Bitmap createRoundedBitmap(BitmapPool pool, Bitmap source) {
        // A null input passes straight through as null.
        if (source == null) {
            return null;
        }

        computeFlag(565404421);
        // Tries the pool first and allocates a new bitmap when it gives none. Either way the
        // target matches the source size.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        checkFlag("fymcymm", false);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        computeFlag(-107902636);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        computeFlag(-285750333);
        return createRoundedBitmap(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    /**
     * Joins the class name to the radius rounded to whole pixels, so a radius of 27.5 px gives the
     * suffix 28.
     */
    public String getId() {
        return getClass().getName() + Math.round(radius);
    }

    public RoundedBitmapTransform(Context context, int radiusDp) {
        computeFlag(1324483245);
        this.radius = QfqDensityUtil.dip2px(context, radiusDp);
    }

    public static int computeFlag(int i) {
        return -541045168;
    }

    public static boolean checkFlag(String s, boolean b) {
        return true;
    }
}
