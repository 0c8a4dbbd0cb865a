/*
 * Loads images for the common layer: into views (from a url with size, corner radius and
 * placeholders), into a notification's remote view, or only into the cache. The resource and
 * drawable forms set the image straight onto the view unless an implementation overrides them
 * (ImageLoaderDefaults holds those defaults).
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import app.defaults2.ImageLoaderDefaults;

public interface QfqImageLoader {
    default void load(ImageView imageView, int resId) {
        ImageLoaderDefaults.load(this, imageView, resId);
    }

    default void load(ImageView imageView, Drawable drawable) {
        ImageLoaderDefaults.load(this, imageView, drawable);
    }

    void preload(Context context, String url, int size);

    void load(Context context, int notifyId, Notification notification, RemoteViews remoteViews, int viewId, String url);

    void load(ImageView imageView, String url, int width, int height, int radius, int placeHolder, int errorRes);
}
