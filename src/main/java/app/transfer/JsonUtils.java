/*
 * File downloads on FileDownloader (com.liulishuo.filedownloader): prepare sets the library up
 * once, builder().url(u).path(p).listener(l).start() downloads u to the file p, reporting to l.
 */
package app.transfer;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

public class JsonUtils {

    public static void prepare(Context context) {
        FileDownloader.setup(context.getApplicationContext());
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String url;
        private String path;
        private SystemConfig listener;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder listener(SystemConfig listener) {
            this.listener = listener;
            return this;
        }

        public int start() {
            DownloadTask task = new DownloadTask(url, path);
            SystemConfig l = listener;
            return FileDownloader.getImpl().create(url).setPath(path).setListener(new FileDownloadListener() {
                @Override
                protected void pending(BaseDownloadTask t, int soFarBytes, int totalBytes) {
                    if (l != null) l.onPending(task, 0, 1);
                }

                @Override
                protected void started(BaseDownloadTask t) {
                    if (l != null) l.onStarted(task);
                }

                @Override
                protected void connected(BaseDownloadTask t, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    if (l != null) l.onConnected(task, etag, isContinue, soFarBytes, totalBytes);
                }

                @Override
                protected void progress(BaseDownloadTask t, int soFarBytes, int totalBytes) {
                    if (l != null) l.onProgress(task, soFarBytes, totalBytes);
                }

                @Override
                protected void blockComplete(BaseDownloadTask t) {
                    if (l != null) l.onBlockComplete(task, 0, 1);
                }

                @Override
                protected void retry(BaseDownloadTask t, Throwable ex, int retryingTimes, int soFarBytes) {
                    if (l != null) l.onRetry(task, ex, retryingTimes, 0);
                }

                @Override
                protected void completed(BaseDownloadTask t) {
                    if (l != null) l.onComplete(task);
                }

                @Override
                protected void paused(BaseDownloadTask t, int soFarBytes, int totalBytes) {
                    if (l != null) l.onPaused(task);
                }

                @Override
                protected void error(BaseDownloadTask t, Throwable e) {
                    if (l != null) l.onError(task, e);
                }

                @Override
                protected void warn(BaseDownloadTask t) {
                    if (l != null) l.onError(task, new IllegalStateException("download of " + url + " already running"));
                }
            }).start();
        }
    }
}
