/*
 * Deprecated callback given a context and a GlideBuilder, on which implementers register
 * loaders.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface LoaderRegistrar {
    void registerLoaders(
            @NonNull Context context,
            @NonNull GlideBuilder builder
    );
}
