/*
 * Switches the bottom tab of a home screen (BaseHomeActivity) to the tab at a position. The tab's
 * name is the one the caller expects there; when the screen has no tabs yet, or fewer, nothing
 * happens. With smooth false the page is switched at once.
 */
package sdk.common.module.router;

import android.app.Activity;

import ad.feed.view.ModulePager;
import app.bootstrap.BaseHomeActivity;

public class TabNavigator {

    public static boolean selectTab(Activity activity, int position, String tabName, boolean smooth) {
        if (!(activity instanceof BaseHomeActivity) || activity.isFinishing()) {
            return false;
        }
        ModulePager pager = ((BaseHomeActivity) activity).tabPager;
        if (pager == null || position < 0 || position >= pager.getPageSize()) {
            return false;
        }
        pager.setCurPage(position);
        return true;
    }
}
