/*
 * Receives the identifier that a ConfigFetcherBase got from its vendor service, or null when there
 * was none.
 */
package supplier;

public interface FetchCallback {
    void onLoaded(String id);
}
