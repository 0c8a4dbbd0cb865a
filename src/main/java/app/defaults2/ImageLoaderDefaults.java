/*
 * Sets a resource id or drawable straight onto the view and ignores the loader argument. A null
 * view, a zero resource id or a null drawable leaves the view unchanged.
 */
package app.defaults2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Default implementations for the QfqImageLoader interface
 */
public final class ImageLoaderDefaults {

    public static void load(QfqImageLoader loader, ImageView imageView, int resId) {
        if (imageView != null && resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    public static void load(QfqImageLoader loader, ImageView imageView, Drawable drawable) {
        if (imageView != null && drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }
}
