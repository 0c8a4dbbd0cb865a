/*
 * Module loader of the z_dialer_library library: registers, by module name, the navigation module
 * classes that the library declares, into the map that ModuleManager creates modules from.
 * RINGTONE is the ringtone web page (VideoDetailAdapter returns to it after a set, and
 * InteractionActivity.interceptBack looks it up by that name); CALL_SHOW, SEARCH, LOCAL_VIDEO and
 * VIRTUAL_CALL are the library's call-show feed, search, device-video and virtual-call pages.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import page.LocalVideoPage;
import page.RingtonePage;
import page.SearchPage;
import page.ShowTabPage;
import page.VirtualCallPage;

public class IQfqModuleLoader$$z_dialer_library {

    public void loadInto(Map<String, Class<?>> map) {
        map.put("RINGTONE", RingtonePage.class);
        map.put("CALL_SHOW", ShowTabPage.class);
        map.put("SEARCH", SearchPage.class);
        map.put("LOCAL_VIDEO", LocalVideoPage.class);
        map.put("VIRTUAL_CALL", VirtualCallPage.class);
    }
}
