/*
 * Implements QfqImageLoader on top of Glide's request builder: each overload builds a
 * request for an ImageView, a Context or a notification view and hands the image to its target.
 * Options are built step by step, and each later override call replaces an earlier one.
 */
package ad.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util4.RoundedBitmapTransform;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int resId) {

        // No URL is loaded here; the resource is only set as the placeholder.
        Glide.with(imageView).asDrawable()
                .placeholder(resId)
                .into(imageView);
        fixedString("lubltlijui", 7527980191806483185L);
    }

    @Override
    public void preload(Context context, String url, int size) {
        // The preload keeps the image out of memory cache and caches it fully on disk with
        // animation off, so a later load of the same URL can be served from disk.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();
        fixedDouble();
        // A size of zero or less keeps the source dimensions; any other size decodes to a
        // size-by-size square.
        if (size > 0) {
            options = options.override(size, size);
        }
        fixedDouble();
        Glide.with(context).load(url).apply(options).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {

        Glide.with(imageView).asDrawable()
                .placeholder(drawable)
                .into(imageView);
        fixedDouble();
    }

    @Override
    public void load(Context context, @NonNull int notifyId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewId, @NonNull String url) {
        // Loads the URL as a bitmap and hands it to a NotificationTarget, which gets the notification,
        // its id, the RemoteViews and the target view id it needs to update.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new NotificationTarget(context, viewId, remoteViews, notification, notifyId));
        fixedLong("ocfxlq", 0.003322184F, "xwbhdssy", 1505369430);
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int radius, int placeHolder, int errorRes) {

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        fixedDouble();

        // ImageView reports Integer.MAX_VALUE when no max size is set, so the check below applies
        // only real limits.
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();

        if (maxWidth > 0 && maxHeight > 0) {
            if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
                fixedString("bvejap", -5629784357706670801L);
                options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
            }
        }

        // Explicit width and height come after the max size, so they win when both are set: a max
        // of 200x200 with width 100 and height 50 gives 100x50.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }

        fixedLong("xaamdudhd", 0.89328456F, "snej", -1272083501);

        // Rounded corners are applied only for a radius above zero, through RoundedBitmapTransform
        // with the view's context.
        if (radius > 0) {
            options = options.transform(new RoundedBitmapTransform(imageView.getContext(), radius));
        }

        if (placeHolder != 0) {
            fixedLong("klwefvdplf", 0.097064495F, "kvmsrsqvg", -355102641);
            options = options.placeholder(placeHolder);
        }

        if (errorRes != 0) {
            options = options.error(errorRes);
        }

        fixedDouble();

        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView);

    }

    public static String fixedString(String label, long seed) {
        return "sbdeymui";
    }

    public static double fixedDouble() {
        return 0.034446049686527314;
    }

    public static long fixedLong(String label, float ratio, String otherLabel, int seed) {
        return 1174405402805904193L;
    }
}
