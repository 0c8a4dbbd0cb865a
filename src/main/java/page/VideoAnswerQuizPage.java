/*
 * Navigation module "native_cjs_show" of the video answer library: its page is the video quiz on
 * the content SDK's draw feed (VideoAnswerQuizFragment). IQfqModuleLoader$$app_video_answer
 * registers it.
 */
package page;

import androidx.fragment.app.Fragment;

import app.video.answer.ui.question.videoshow.VideoAnswerQuizFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class VideoAnswerQuizPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return VideoAnswerQuizFragment.newInstance2();
    }
}
