/*
 * Callback that may run on any thread and receives an InfoHolder, whose constructor accepts a
 * nullable string and keeps nothing.
 */
package app.model;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface InfoListener {
    @AnyThread
    void onInfoReady(@NonNull InfoHolder info);

    final class InfoHolder {
        public InfoHolder(@Nullable String ignored) {
        }
    }
}
