/*
 * Loads an ad image (icon, cover) from its URL into an ImageView through Glide.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public static void load(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null || url == null || url.isEmpty()) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
