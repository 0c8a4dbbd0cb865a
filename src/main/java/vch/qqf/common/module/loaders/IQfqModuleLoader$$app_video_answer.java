/*
 * Module loader of the app_video_answer library: registers, by module name, the navigation module
 * classes that the library declares, into the map that ModuleManager creates modules from.
 * native_video_show is the video quiz (InteractionActivity looks for it) and native_cjs_show the
 * quiz on the content SDK's draw feed.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import page.VideoAnswerQuizPage;
import page.VideoQuestionPage;

public class IQfqModuleLoader$$app_video_answer {

    public void loadInto(Map<String, Class<?>> map) {
        map.put("native_video_show", VideoQuestionPage.class);
        map.put("native_cjs_show", VideoAnswerQuizPage.class);
    }
}
