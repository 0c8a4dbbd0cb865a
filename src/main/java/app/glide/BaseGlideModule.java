/*
 * Abstract base that inherits a no-op component hook and adds a no-op loader hook, so subclasses
 * override only what they need, plus an enabled check that returns true unless overridden.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class BaseGlideModule extends ComponentRegistrarBase implements LoaderRegistrar {
    /**
     * {@inheritDoc}
     */
    @Override
    public void registerLoaders(
            @NonNull Context context,
            @NonNull GlideBuilder builder
    ) {}

    /**
     * Returns {@code true} by default; subclasses may override it.
     */
    public boolean isEnabled() {
        return true;
    }
}
