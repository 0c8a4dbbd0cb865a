/*
 * Hosts a ViewPager driven by a SmartTabLayout, with one ShowSubFragment for each label that
 * ShowRepository returns. loadLabels fetches the list for currentLabelId and builds one page per
 * label. It hands the fetched shows only to the page with id 1 and caches them by label text. Page
 * changes, choices from CategoryPopup and a one-time Sensor event all move to a label, and ask
 * that page to load its shows when neither the cache nor the page holds items. When the fragment
 * becomes visible and the user is logged in, it may post a withdraw-window event, and its EventBus
 * registration lasts from onCreateView until onDestroy.
 */
package prirodex.mwvu5.weiccg0.cdccdlh5.detailguide;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dialer.core.widget.CategoryPopup;
import prirodex.mwvu5.weiccg0.scclkv2.ui.BaseFragment2;
import app.dialer.core.model.ShowListResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import ad.bridge.AdHelper;
import constants.AppConstants;
import app.events.EventMessage;
import app.events.Sensor;
import app.util5.Callback;
import app.util5.ShowRepository;

/**
 * ShowTabFragment - 标签页Fragment
 *
 * <p>功能：</p>
 * <ol>
 *   <li>显示标签和对应视频列表</li>
 *   <li>支持标签切换，按需加载对应标签数据</li>
 *   <li>点击标签弹出容器显示分类选择弹窗</li>
 *   <li>接收EventBus事件跳转到指定标签</li>
 *   <li>可见时按条件发送提现窗口显示事件</li>
 * </ol>
 *
 * <p>设计特点：</p>
 * <ul>
 *   <li>使用ViewPager+TabLayout实现多标签切换</li>
 *   <li>加载标签数据后动态创建对应标签页</li>
 *   <li>缓存已加载标签的视频数据</li>
 * </ul>
 *
 * @see ShowSubFragment 各标签下的视频列表
 * @see CategoryPopup 分类筛选弹窗
 */
public class ShowTabFragment extends BaseFragment2 {

    /** 标签数据列表 */
    private List<ShowListResponse.Label> labels = new ArrayList<>();

    /** ViewPager适配器 */
    private FragmentPagerItemAdapter adapter;

    /** 标签栏布局 */
    private SmartTabLayout smartTab;

    /** 标签弹出容器 */
    private LinearLayout tabStrPopLl;

    /** ViewPager */
    private ViewPager viewpager;

    /** 当前标签ID */
    private int currentLabelId = 1;

    /** 标签是否已选中（防止重复处理） */
    private boolean tabSelectedOnce;

    /** 各标签数据缓存 Map<标签名, 视频列表> */
    private HashMap<String, List<ShowListResponse.Show>> showCache = new HashMap<>();

    /** 当前Fragment是否可见 */
    public static boolean mFragmentVisible = false;

    /**
     * 显示标签分类弹窗
     *
     * @param view 被点击的View（标签弹出容器）
     */
    private void showTabPopup(View view) {
        // The popup gets the same labels list and currentLabelId and reports a choice through
        // onLabelSelected as a position and an id. It is anchored on the tab strip's parent, not
        // on the container that was clicked.
        BasePopupWindow popup = new CategoryPopup(context, labels, currentLabelId, this::onLabelSelected);
        popup.showPopupWindow((View) smartTab.getParent());
    }

    /**
     * 加载标签数据
     *
     * <p>加载流程：</p>
     * <ol>
     *   <li>显示加载状态</li>
     *   <li>从ShowRepository加载标签数据和视频列表</li>
     *   <li>使用FragmentPagerItems为每个标签创建ShowSubFragment</li>
     *   <li>设置ViewPager适配器和SmartTabLayout关联</li>
     *   <li>缓存当前标签的数据</li>
     * </ol>
     */
    private void loadLabels() {
        listener.prepareClose();
        // The callback reads smartTab and viewpager, and onCreateView assigns both only after it
        // has called this method.
        ShowRepository.getInstance().loadShowList(currentLabelId, 1, new Callback<ShowListResponse.Model>() {
            @Override
            public void onSuccess(ShowListResponse.Model model) {
                if (model != null) {
                    // 使用SmartTabLayout的FragmentPagerItems创建适配器
                    FragmentPagerItems.Creator items = FragmentPagerItems.with(context);
                    for (ShowListResponse.Label item : model.getLabel()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelid", item.getId());
                        // Only the page whose id is 1 gets the fetched shows and isOpenDetail in
                        // its bundle. labels gets every label in page order, so onPageSelected can
                        // index it by position.
                        labels.add(item);
                        if (1 == item.getId()) {
                            // 标签ID为1时直接传递数据
                            bundle.putSerializable("show", (Serializable) model.getShow());
                            bundle.putBoolean("isOpenDetail", model.isOpenDetail());
                        }
                        items.add(item.getText(), ShowSubFragment.class, bundle);
                        // 缓存当前标签数据
                        if (item.getId() == currentLabelId) {
                            // The cache is keyed by label text, not by id. With currentLabelId at
                            // its starting value 1, only that label gets an entry, so every other
                            // tab falls through to the loadShows check in onPageSelected.
                            showCache.put(item.getText(), model.getShow());
                        }
                    }

                    // 在标签栏的消息队列中设置适配器并关联ViewPager
                    smartTab.post(() -> {
                        // This is deferred to the tab strip's message queue, so the adapter and
                        // pager are wired on the UI thread after the loop finishes. Until it runs,
                        // adapter is null.
                        adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), items.create());
                        viewpager.setAdapter(adapter);
                        smartTab.setViewPager(viewpager);
                    });
                }
                // This runs on both branches, including when model is null, so the loading state
                // is updated on every outcome.
                listener.onClose();
            }

            @Override
            public void error() {
                listener.onClose();
            }
        });
    }

    /**
     * 创建ShowTabFragment实例
     *
     * <p>工厂方法，用于Fragment的创建。</p>
     *
     * @return ShowTabFragment新实例
     */
    public static ShowTabFragment newInstance() {
        Bundle args = new Bundle();
        ShowTabFragment fragment = new ShowTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 标签选择回调
     *
     * <p>用户从弹窗中选择标签后，切换到对应标签页并按需加载数据。</p>
     *
     * @param position 标签位置
     * @param labelId  标签ID
     */
    private void onLabelSelected(int position, int labelId) {
        currentLabelId = labelId;  // 更新当前标签ID
        viewpager.setCurrentItem(position);  // 切换ViewPager到对应标签页
        ShowSubFragment fragment = (ShowSubFragment) adapter.getPage(position);
        // A count of zero from getItemCount2 means the page has nothing yet. A page that already
        // has items is shown as it is, without reloading.
        if (fragment.getItemCount2() == 0) {
            fragment.loadShows(currentLabelId, 1);  // 加载对应标签数据
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_show_fragment;
    }

    /**
     * 初始化页面
     *
     * <p>初始化流程：</p>
     * <ol>
     *   <li>调用loadLabels加载标签数据</li>
     *   <li>初始化SmartTabLayout和ViewPager</li>
     *   <li>注册EventBus接收内部跳转事件</li>
     * </ol>
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadLabels();
        smartTab = findViewById(R.id.viewpagerTab);
        viewpager = findViewById(R.id.viewpager);
        tabStrPopLl = findViewById(R.id.tabStrPopLl);
        smartTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 标签滚动事件（未使用）
            }

            @Override
            public void onPageSelected(int position) {
                // 标签切换事件
                ShowListResponse.Label labelStr = labels.get(position);
                // position is used directly as an index into labels, so it must match the pager
                // order built in loadLabels. currentLabelId is updated on every selection, whether
                // the label is cached or not.
                List<ShowListResponse.Show> shows = showCache.get(labelStr.getText());
                currentLabelId = labelStr.getId();
                // A load is requested only when the label has no cache entry and its page is
                // empty. For example, swiping to the second tab while its page is empty calls
                // loadShows with that label's id and 1.
                if (shows == null) {
                    ShowSubFragment fragment = (ShowSubFragment) adapter.getPage(position);
                    if (fragment.getItemCount2() == 0) {
                        fragment.loadShows(currentLabelId, 1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 滚动状态变化事件（未使用）
            }
        });
        tabStrPopLl.setOnClickListener(this::showTabPopup);
        // 注册EventBus用于接收内部跳转事件
        EventBus.getDefault().register(this);
    }

    /**
     * Fragment销毁
     *
     * <p>反注册EventBus。</p>
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Fragment可见性变化
     *
     * <p>Fragment变为可见时检查是否需要显示提现窗口。</p>
     *
     * @param visible Fragment是否可见
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // The field is static, so all instances share it and it holds the most recent visibility
        // change of any of them.
        mFragmentVisible = visible;
        if (isAdded() && visible) {
            // A page built while this tab was hidden tries its automatic open now.
            Fragment page = adapter != null ? adapter.getPage(viewpager.getCurrentItem()) : null;
            if (page instanceof ShowSubFragment) {
                ((ShowSubFragment) page).scheduleAutoClick();
            }
            // 检查是否需要显示提现窗口
            if (AdHelper.isLoggedIn()) {
                MMKV mmkv = MMKV.defaultMMKV();
                // The flag is only read here. While it stays false and withdrawals are enabled,
                // every change to visible for a logged-in user posts WITHDRAW_WINDOW_SHOW again.
                boolean shown = mmkv.decodeBool(AppConstants.KEY_WITHDRAW_SHOWN, false);
                if (!shown) {
                    if (AppConstants.WITHDRAW_ENABLED) {
                        // 未显示过提现窗口 - 发送提现窗口显示事件
                        EventBus.getDefault().post(new EventMessage("WITHDRAW_WINDOW_SHOW", null));
                    }
                }
            }
        }
    }

    /**
     * 接收跳转事件
     *
     * <p>处理内部跳转事件（跳转到指定标签，仅处理一次）。</p>
     *
     * @param sensor 携带目标标签ID的事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Sensor sensor) {
        if (sensor!=null && !tabSelectedOnce) {
            // The flag is set before the search, so only the first non-null Sensor is acted on,
            // even if labels is empty or no id matches.
            tabSelectedOnce = true;
            if (labels!=null && !labels.isEmpty()) {
                for (int i = 0; i < labels.size(); i++) {
                    if (sensor.reading == labels.get(i).getId()) {
                        // reading is matched against label ids, not positions. For example,
                        // reading 5 with label ids 1, 3, 5 performs a click on the tab view at
                        // index 2.
                        smartTab.getTabAt(i).performClick();
                        break;
                    }
                }
            }
        }
    }

}
