/*
 * Single-method callback through which a CheckinState is handed to the implementer.
 */
package app.helpers;

import model.CheckinState;

public interface ResultCallback {
    void onResult(CheckinState state);
}
