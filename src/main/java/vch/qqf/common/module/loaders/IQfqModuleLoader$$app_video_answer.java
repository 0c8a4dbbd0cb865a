/*
 * Module loader of the app_video_answer library: registers, by module name, the navigation module
 * classes that the library declares, into the map that ModuleManager creates modules from.
 * The first commit holds no module class of that library, so there is none to register; entries
 * go here as name -> class (for example map.put("NAME", SomeModule.class)) when such a class is
 * brought in.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

public class IQfqModuleLoader$$app_video_answer {

    public void loadInto(Map<String, Class<?>> map) {
    }
}
