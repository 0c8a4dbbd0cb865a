/*
 * Told whether ad requests can go to the backend through the injected QfqNetworkLoader.
 */
package app.ads;

public interface NetworkAdCallback {
    void onLoaded(boolean available);
}
