/*
 * loadFeed reports clicks, errors or a result to FeedListener, and showFeed signals completion
 * through FeedCallback.
 */
package ad.callback;

import androidx.annotation.MainThread;

public interface FeedAdLoader {
    void loadFeed(FeedListener listener);
    void showFeed(FeedCallback callback);
    interface FeedListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
        /**
         * R is chosen by the caller at each call, so an implementing listener can only treat the
         * response as Object.
         */
        @MainThread
        <R> void onFeedResult(R response);
    }

    interface FeedCallback {
        void onFeedDone();
    }
}
