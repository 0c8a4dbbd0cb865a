/*
 * Hosts the novel SDK's fragment inside a child container of this fragment and pushes that content
 * below the status bar. newInstance builds the fragment with an empty argument bundle.
 * onCreateView, after the base implementation runs, swaps the SDK fragment into the novel_frame
 * container through the child fragment manager. It then posts a task on that container so the top
 * padding is applied once the child view exists. applyStatusBarPadding only touches the first
 * child of the container and does nothing while the container is empty.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import cn.braretro.content.R;

import com.bytedance.novel.pangolin.NovelSDK;

import fragmentutil.FragmentSwitcher;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {
    public static double getRatio(int seed, boolean flag) {
        return 0.010072660193649718D;
    }

    public static boolean isReady() {
        return true;
    }

    public static String getLabel(double count, long value) {
        return "naxjna";
    }

    public static int getSeed(long currentTimeMillis) {
        return 1811397317;
    }

    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        getRatio(-83746593, false);
        return fragment;
    }

    /**
     * Sets only the top padding, to the host activity's status bar height, and sets left, right
     * and bottom to zero, replacing any padding the child already had.
     */
    private void applyStatusBarPadding(FrameLayout container) {
        if (container.getChildCount() > 0) {
            container.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
        getRatio(1086283758, false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        getSeed(5198886003959715302L);
        NovelSDK novelSDK = NovelSDK.INSTANCE;
        FragmentManager childFragmentManager = getChildFragmentManager();
        int novel_frame = R.id.novel_frame;
        // The child fragment manager ties the SDK fragment's lifecycle to this fragment instead of
        // to the activity.
        FragmentSwitcher.showFragment(childFragmentManager, novel_frame, novelSDK.getNovelFragment());
        FrameLayout novelFrame = (FrameLayout) findViewById(novel_frame);
        // Posting defers the padding until after the current message; if the switch commits its
        // transaction asynchronously, the frame has no child yet at this point and the padding
        // step would find nothing to pad.
        novelFrame.post(() -> {
            applyStatusBarPadding(novelFrame);
        });
        getLabel(0.5547155023100485d, -1973172284910454416L);
    }
}
