/*
 * Deprecated callback given a context, an ImageLoader and a Glide Registry, into which
 * implementers register components.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.imageloader.ImageLoader;

import com.bumptech.glide.Registry;

@Deprecated
public interface ComponentRegistrar {
    void registerComponents(
            @NonNull Context context,
            @NonNull ImageLoader imageLoader,
            @NonNull Registry registry
    );
}
