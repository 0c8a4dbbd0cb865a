/*
 * The plain LoadingManagerBase that ProgressIndicator uses for its dialogs.
 */
package loading;

import android.content.Context;

public class LoadingManager extends LoadingManagerBase<LoadingManager> {
    public LoadingManager(Context context) {
        super(context);
    }
}
