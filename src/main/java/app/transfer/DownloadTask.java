/*
 * One download started through JsonUtils (a FileDownloader task): its URL and target path.
 */
package app.transfer;

public class DownloadTask {
    private final String url;
    private final String path;

    DownloadTask(String url, String path) {
        this.url = url;
        this.path = path;
    }
}
