/*
 * Shows a two-column grid of shows for one label, starting from the list passed in the fragment
 * arguments and then fed by paged loads from ShowRepository. Pull-to-refresh reloads page 1 and
 * load-more requests the next page. Both go through loadShows, whose callback pushes the result
 * into the adapter and ends whichever refresh or load-more animation is running. The fragment also
 * listens on EventBus for like changes made elsewhere and patches the matching item in place. When
 * the arguments ask for it, it clicks the first item once after creation.
 */
package prirodex.mwvu5.weiccg0.cdccdlh5.detailguide;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.events.EventMessage;
import app.util5.Callback;
import app.util5.ShowRepository;

import app.dialer.core.widget.decoration.GridSpacingItemDecoration;
import prirodex.mwvu5.weiccg0.scclkv2.ui.BaseFragment2;
import app.dialer.core.model.ShowListResponse;
import app.dialer.core.model.ShowPosition;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubFragment extends BaseFragment2 {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ShowSubAdapter adapter;
    /**
     * Initial list from the "show" argument, also the one given to the adapter; onMessageEvent
     * looks items up in it by the position carried in the event.
     */
    private List<ShowListResponse.Show> shows;
    /**
     * Set once the first-item click has been scheduled, so the automatic click happens at most
     * once for this fragment instance.
     */
    private boolean autoClickDone;
    private boolean openDetail;
    private int labelId = 1;
    /**
     * Last page requested; onLoadMore increments it before loading and onRefresh resets it to 1.
     */
    private int pageNum = 1;

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            shows = (List<ShowListResponse.Show>) args.getSerializable("show");
            openDetail = args.getBoolean("isOpenDetail", false);
            // A missing "labelid" argument leaves the label at 1.
            labelId = args.getInt("labelid", 1);
        }
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter = new ShowSubAdapter(shows));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(4), 2, true));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Registered here and unregistered in onDestroyView, so events only reach the fragment
        // while its views exist.
        EventBus.getDefault().register(this);
        // Tried right after setup, and again when this page or its tab becomes visible; it does
        // nothing unless both visibility flags and the isOpenDetail argument are true.
        scheduleAutoClick();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * A page built before it was shown tries the automatic open again once it becomes visible.
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        scheduleAutoClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        // Events without a name are ignored; only "REFRESH_INDEX_DATA" carrying a ShowPosition
        // payload is handled.
        if (messageEvent == null || QfqStringUtil.isStringEmpty(messageEvent.name)) return;
        if (messageEvent.name.equals("REFRESH_INDEX_DATA")) {
            if (messageEvent.payload != null && messageEvent.payload instanceof ShowPosition) {
                ShowPosition data = (ShowPosition) messageEvent.payload;
                if (data != null && shows != null && data.getPosition() >= 0 && data.getPosition() < shows.size()) {
                    ShowListResponse.Show s = data.getShow();
                    ShowListResponse.Show listShow = shows.get(data.getPosition());
                    if (s != null && listShow != null) {
                        // Only acts when the show at the event's position has the same id, so a
                        // position that now holds another show changes nothing.
                        if (s.getId() == listShow.getId()) {
                            if (listShow.getStar() != null && s.getStar() != null) {
                                listShow.getStar().setIslike(s.getStar().isIslike());
                                listShow.getStar().setCount(s.getStar().getCount());
                                // Passing a payload lets RecyclerView hand it to a partial bind of
                                // that item instead of a full rebind.
                                adapter.notifyItemChanged(data.getPosition(), "点赞刷新");
                            }
                        }
                    }
                }
            }
        }
    }

    private void onLoadMore(RefreshLayout event) {
        // Pre-increment: from page 1 this requests page 2 and stores 2 before the adapter is told;
        // the callback then appends because 2 > 1.
        loadShows(labelId, ++pageNum);
        adapter.setLabelAndPage(labelId, pageNum);
    }

    private void onRefresh(RefreshLayout event) {
        int labelId = this.labelId;
        int pn = 1;
        // Resetting here means the next load-more asks for page 2 again, and loading page 1 makes
        // the callback replace the data instead of appending.
        pageNum = 1;
        loadShows(labelId, pn);
        adapter.setLabelAndPage(this.labelId, pageNum);
    }

    /**
     * 结束数据加载状态
     *
     * @param success 数据是否加载成功
     */
    private void finishLoading(boolean success) {
        // Only the animation that is actually running is ended, so one method serves both refresh
        // and load-more; passing false shows the failed state.
        if (success) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    private void rollbackPage(int failedPage) {
        if (failedPage > 1 && pageNum == failedPage) {
            pageNum = failedPage - 1;
            if (adapter != null) {
                adapter.setLabelAndPage(labelId, pageNum);
            }
        }
    }

    public int getItemCount2() {
        // Returns 0 before onCreateView has created the adapter.
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }

    /**
     * 满足条件时只自动打开一次第一个条目
     */
    synchronized void scheduleAutoClick() {
        // If either visibility flag is false nothing is marked done, so a later call can still
        // trigger the click.
        if (!ShowTabFragment.mFragmentVisible || !visible) return;
        if (!isAdded() || !openDetail || autoClickDone || recyclerView == null) return;
        if (recyclerView.getAdapter() == null) return;
        // Marked before posting, so a second call while the post is pending cannot schedule
        // another click.
        autoClickDone = true;
        // Posted so it runs after the pending layout pass, when a holder for position 0 can exist.
        recyclerView.post(this::clickFirstItem);
    }

    private void clickFirstItem() {
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (itemCount > 0) {
            ShowSubAdapter.ShowSubViewHolder2 vh = (ShowSubAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            // findViewHolderForAdapterPosition returns null if position 0 is not laid out; then no
            // click happens, and since autoClickDone is already set it is not retried.
            if (vh != null && vh.itemView != null) {
                vh.itemView.performClick();
            }
        }
    }

    /**
     * 分类下的剧集列表
     *
     * @param labelId  标签id
     * @param pageNum  页码
     */
    public void loadShows(int labelId, int pageNum) {
        // Remembers the label so later refresh and load-more calls use it.
        this.labelId = labelId;
        ShowRepository.getInstance().loadShowList(labelId, pageNum, new Callback<ShowListResponse.Model>() {
            @Override
            public void error() {
                rollbackPage(pageNum);
                finishLoading(false);
            }

            @Override
            public void onSuccess(ShowListResponse.Model data) {
                // A null body, a missing list or no adapter counts as failure and ends the spinner
                // as failed.
                if (data == null || data.getShow() == null || adapter == null) {
                    rollbackPage(pageNum);
                    finishLoading(false);
                    return;
                }
                // Uses the page this call was made with, not the field: page 1 replaces the
                // adapter's data, and any later page is appended.
                boolean isRefresh = pageNum <= 1;
                adapter.updateShows(data.getShow(), isRefresh);
                finishLoading(true);
            }
        });
    }
}
