/*
 * Opens one of the ad SDK's own pages (named by the page, e.g. from the H5 bridge's plug-in page
 * call) in the in-app web page: the type is the page's path, joined to the web host when relative.
 */
package app.ads2;

import android.app.Activity;

import app.util4.PageRouter;

public class PageLauncher {

    public static void launch(Activity activity, String type) {
        PageRouter.openWebPage(activity, type);
    }
}
