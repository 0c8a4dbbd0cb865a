/*
 * Maps an id to a shared interpolator. Each interpolator exposes an accelerating curve and a
 * decelerating curve for an input from 0 to 1, and a scale factor derived from both. The two
 * singletons are created when the class loads, so getInstance always returns the same instances.
 */
package app.tabs;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class TabInterpolator {
    public static final int ACCELERATE_DECELERATE_ID = 0;
    public static final int LINEAR_ID = 1;

    public static final TabInterpolator ACCELERATE_DECELERATE = new AccelerateDecelerateTabInterpolator();
    public static final TabInterpolator LINEAR = new LinearTabInterpolator();

    /**
     * Only 0 and 1 are valid; any other id throws IllegalArgumentException instead of falling back
     * to a default.
     */
    public static TabInterpolator getInstance(int id) {
        switch (id) {
            case ACCELERATE_DECELERATE_ID:
                return ACCELERATE_DECELERATE;
            case LINEAR_ID:
                return LINEAR;
            default:
                throw new IllegalArgumentException("Unknown id: " + id);
        }
    }

    public abstract float interpolateDecelerate(float input);

    /**
     * By default the scale stays at 1 for every offset, which is what the linear variant inherits.
     */
    public float getScaleFactor(float offset) {
        return 1f;
    }

    public abstract float interpolateAccelerate(float input);

    public static class AccelerateDecelerateTabInterpolator
        extends TabInterpolator {

        /**
         * With factor 3, the platform accelerate curve is input^6 and the decelerate curve is
         * 1-(1-input)^6.
         */
        private static final float DEFAULT_FACTOR = 3.0f;

        private final Interpolator accelerateInterpolator;
        private final Interpolator decelerateInterpolator;

        public AccelerateDecelerateTabInterpolator() {
            this(DEFAULT_FACTOR);
        }

        public AccelerateDecelerateTabInterpolator(float factor) {
            this.accelerateInterpolator = new AccelerateInterpolator(factor);
            this.decelerateInterpolator = new DecelerateInterpolator(factor);
        }

        @Override
        public float interpolateDecelerate(float input) {
            return decelerateInterpolator.getInterpolation(input);
        }

        @Override
        public float getScaleFactor(float offset) {
            float accelerate = interpolateAccelerate(offset);
            float decelerate = interpolateDecelerate(offset);
            // The result is 1 at offsets 0 and 1. At 0.5 the accelerate value is 0.015625 and the
            // decelerate value is 0.984375, so the result is 1/1.96875, about 0.508, a dip in the
            // middle of the transition.
            return 1f / ((1f - accelerate) + decelerate);
        }

        @Override
        public float interpolateAccelerate(float input) {
            return accelerateInterpolator.getInterpolation(input);
        }

    }

    /**
     * Both curves return the input unchanged, so the inherited scale factor stays 1.
     */
    public static class LinearTabInterpolator
        extends TabInterpolator {

        @Override
        public float interpolateDecelerate(float input) {
            return input;
        }

        @Override
        public float interpolateAccelerate(float input) {
            return input;
        }

    }
}
