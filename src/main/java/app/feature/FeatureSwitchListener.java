/*
 * Extends BaseCallback and adds no methods of its own.
 */
package app.feature;

import app.callback.BaseCallback;

public interface FeatureSwitchListener extends BaseCallback {
}
