/*
 * Answers the junk and boost pages' ad requests on PermissionChecker's pool. loadAds reports the
 * non-empty codes once an ad loader has been injected (none before), so the page loads each one
 * through QfqAdLoader; loadNetworkAds reports whether a network loader has been injected.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.junk.PermissionChecker;

public class AdLoaderManager {

    public void loadAds(final List<String> codes, ExecutorService executor, final AdListCallback callback) {
        if (callback == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<String> ready = new ArrayList<>();
                if (codes != null && PermissionChecker.getInstance().getAdLoader() != null) {
                    for (String code : codes) {
                        if (!TextUtils.isEmpty(code)) {
                            ready.add(code);
                        }
                    }
                }
                callback.onLoaded(ready);
            }
        });
    }

    public void loadNetworkAds(Context context, ExecutorService executor, final NetworkAdCallback callback) {
        if (callback == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onLoaded(PermissionChecker.getInstance().getNetworkLoader() != null);
            }
        });
    }
}
