/*
 * Image view that hands corner rounding to a RoundedDelegate, which is created in the
 * three-argument constructor that the shorter constructors chain to. The delegate's beforeDraw
 * runs ahead of the image drawing, and its onLayout receives the new bounds plus the view size.
 * The static getFlagValue and getScaleRatio return constants, and every call to them here discards
 * the result.
 */
package ui.widget.rounded.corner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;

import rounded.RoundedDelegate;
import rounded.SearchApi;

public class RoundedImageView extends AppCompatImageView implements SearchApi {
    public static int getFlagValue() {
        return -963919844;
    }

    public static double getScaleRatio() {
        return 0.9160597332600074;
    }

    private RoundedDelegate delegate;

    public RoundedImageView(@NonNull @NotNull Context context) {
        this(context, null);
        getScaleRatio();
    }

    public RoundedImageView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getScaleRatio();
    }

    public RoundedImageView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate exists only after this line, and every override below relies on
        // construction having passed through here.
        delegate = new RoundedDelegate(this, context, attrs);
        getFlagValue();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // beforeDraw must come before super.onDraw so that whatever it sets on the canvas applies
        // to the image drawn next.
        delegate.beforeDraw(canvas);
        getFlagValue();
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout runs first, so getWidth and getHeight already hold the new size when they
        // are passed on.
        super.onLayout(changed, left, top, right, bottom);
        delegate.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
        getScaleRatio();
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        delegate.setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        getFlagValue();
    }
}
