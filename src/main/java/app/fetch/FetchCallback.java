/*
 * Receives the OAID that a ConfigFetcherBase read.
 */
package app.fetch;

public interface FetchCallback {
    void onLoaded(String oaid);
}
