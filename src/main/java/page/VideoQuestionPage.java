/*
 * Navigation module "native_video_show" of the video answer library: its page is the video quiz
 * (VideoQuestionFragment) with no question type filter. IQfqModuleLoader$$app_video_answer
 * registers it.
 */
package page;

import androidx.fragment.app.Fragment;

import app.video.answer.ui.question.videoshow.VideoQuestionFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class VideoQuestionPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return VideoQuestionFragment.newInstance(0);
    }
}
