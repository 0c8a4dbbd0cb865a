/*
 * Deprecated callback given a context and an ImageLoaderBuilder, on which implementers register
 * loaders.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.imageloader.ImageLoaderBuilder;

@Deprecated
public interface LoaderRegistrar {
    void registerLoaders(
            @NonNull Context context,
            @NonNull ImageLoaderBuilder builder
    );
}
