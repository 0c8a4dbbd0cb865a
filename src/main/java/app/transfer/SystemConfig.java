/*
 * Progress of a download started through JsonUtils, event by event (as FileDownloader reports
 * them: pending, started, connected, progress, block complete, retry, complete, paused, error).
 */
package app.transfer;

public abstract class SystemConfig {

    public abstract void onPending(DownloadTask task, int waitingCount, int totalCount);

    public abstract void onStarted(DownloadTask task);

    public abstract void onConnected(DownloadTask task, String eTag, boolean isContinue, int soFarBytes, int totalBytes);

    public abstract void onProgress(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void onBlockComplete(DownloadTask task, int blockIndex, int totalBlockCount);

    public abstract void onRetry(DownloadTask task, Throwable e, int retryCount, int remainRetryCount);

    public abstract void onComplete(DownloadTask task);

    public abstract void onPaused(DownloadTask task);

    public abstract void onError(DownloadTask task, Throwable e);
}
