/*
 * Registers navigation module classes under their module names in IQfqModule.moduleMap, the map
 * from which ModuleManager creates the bottom-tab modules that the server config names (e.g.
 * "TT_DRAW_VIDEO_FULL_SCREEN"). A later registration under the same name replaces the earlier one.
 */
package registry;

import vch.qqf.common.module.IQfqModule;

public class ContentRegistry {

    public static void register(String name, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
