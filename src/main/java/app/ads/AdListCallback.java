/*
 * Told which of the requested ad codes can be loaded through the injected QfqAdLoader.
 */
package app.ads;

import java.util.List;

public interface AdListCallback {
    void onLoaded(List<String> codes);
}
