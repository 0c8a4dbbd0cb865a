/*
 * A page that runs "javascript:" URLs for VideoAdJs: loadPage at once on the calling (UI) thread,
 * loadPageAsync posted to the view's queue (from callbacks on other threads). RefreshWebView2
 * implements it.
 */
package ad.web;

public interface JsBridge {
    void loadPage(String url);

    void loadPageAsync(String url);
}
