/*
 * Result of a file download: the path (or message) on success, the reason on failure ("denied"
 * when the storage permission was refused).
 */
package app.download;

public interface DownloadListener2 {
    void onSuccess(String path);

    void onFailure(String error);
}
