/*
 * Single-method callback that receives a non-null TaskRouter.RouteRequest.
 */
package ad.callback;

import app.task.TaskRouter;

import androidx.annotation.NonNull;

public interface FeedLoadListener {
    void setListener(@NonNull TaskRouter.RouteRequest param);
}
