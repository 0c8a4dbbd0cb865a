/*
 * Contract for loading, then showing, an ad tied to an Activity and an identifier.
 */
package ad.callback;

import android.app.Activity;

public interface ActivityAdLoader {
    void showAd(Activity activity, String identifier);

    void loadAd(Activity activity, String identifier, boolean uniForced);
}
