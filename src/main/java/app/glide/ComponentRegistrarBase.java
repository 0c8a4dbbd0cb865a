/*
 * Abstract adapter that gives ComponentRegistrar an empty registerComponents, so subclasses such
 * as BaseGlideModule override it only when they add Glide components.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.Registry;

public abstract class ComponentRegistrarBase implements ComponentRegistrar {
    /**
     * {@inheritDoc}
     */
    @Override
    public void registerComponents(
            @NonNull Context context,
            @NonNull Glide imageLoader,
            @NonNull Registry registry
    ) {}
}
