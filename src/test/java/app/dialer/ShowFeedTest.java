package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialer.core.model.ShowListResponse;
import app.network.BackendTestSupport;
import constants.AppConstants;
import cn.app_dialer.library.R;
import localbackend.LocalBackend;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.ShowDetailActivity;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.ShowGridAdapter;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.ShowSubAdapter;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.ShowSubFragment;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.ShowTabFragment;

/**
 * The call-show feed as its user sees it: ShowTabFragment in an activity, its tabs and first page
 * from the local backend's show/index (labels 推荐, 热门, 搞笑; six shows, four a page), a second
 * page loaded into the grid, a like, a tap that opens the detail, and a bundled show (the asset
 * list) whose video is on the device put before the first page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowFeedTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    private ShowSubFragment firstPage(FragmentActivity activity) throws Exception {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ShowTabFragment.newInstance())
                .commitNow();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        BackendTestSupport.await(() -> pager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("推荐", pager.getAdapter().getPageTitle(0).toString());
        return (ShowSubFragment) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(0);
    }

    private static void layout(FragmentActivity activity) {
        place(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out without running what waits on the main looper. */
    private static void place(FragmentActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 4000);
    }

    @Test
    public void tabsComeFromShowIndexAndLoadMoreAppendsTheNextPage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShowSubFragment page = firstPage(activity);
        assertEquals(4, page.getItemCount2());
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        boolean[] told = {false};
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });

        page.loadShows(1, 2);
        BackendTestSupport.await(() -> page.getItemCount2() == 6);
        assertEquals(6, page.getItemCount2());
        // The appended shows are announced to the grid, which then lays them out.
        assertTrue(told[0]);
        grid.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(grid.findViewHolderForAdapterPosition(5));
    }

    @Test
    public void aLikeFlipsTheStarAndATapOpensTheDetailOnThatShow() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShowSubFragment page = firstPage(activity);
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        layout(activity);
        ShowSubAdapter.ShowSubViewHolder2 cell = (ShowSubAdapter.ShowSubViewHolder2) grid.findViewHolderForAdapterPosition(1);

        cell.likeIcon.performClick();
        Bundle args = page.getArguments();
        @SuppressWarnings("unchecked")
        List<ShowListResponse.Show> shows = (List<ShowListResponse.Show>) args.getSerializable("show");
        ShowListResponse.Star star = shows.get(1).getStar();
        assertTrue(star.isIslike());
        assertEquals(21, star.getCount());

        cell.itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), started.getComponent().getClassName());
        Bundle detail = started.getBundleExtra("argument_bundle");
        assertEquals(1, detail.getInt("BUNDLE_CURRENT_ITEM_POS"));
        assertEquals(4, ((List<?>) detail.getSerializable("BUNDLE_ORIGINAL_DATA_LIST")).size());
    }

    @Test
    public void aFeedThatAsksForTheDetailOpensItsFirstShowOnceItsTabIsShown() throws Exception {
        backend.getService().setOpenDetail(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShowTabFragment tab = ShowTabFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        place(activity);
        // The user switches to another tab before the feed arrives.
        activity.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        BackendTestSupport.await(() -> pager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();

        activity.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        layout(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ShowDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getBundleExtra("argument_bundle").getInt("BUNDLE_CURRENT_ITEM_POS"));
    }

    @Test
    public void withNoLabelOfIdOneASwipeLoadsTheTabSwipedTo() throws Exception {
        backend.getService().hideLabel(1);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ShowTabFragment.newInstance())
                .commitNow();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        BackendTestSupport.await(() -> pager.getAdapter() != null);
        layout(activity);

        pager.setCurrentItem(1);
        ShowSubFragment page = (ShowSubFragment) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(1);
        BackendTestSupport.await(() -> page.getItemCount2() == 3);
        assertEquals(3, page.getItemCount2());
    }

    @Test
    public void theTwoShowGridGivesTheLastOfAnOddBatchARowOfItsOwn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<ShowListResponse.Show> shows = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ShowListResponse.Show show = new ShowListResponse.Show();
            show.setTitle("show " + i);
            shows.add(show);
        }
        ShowGridAdapter adapter = new ShowGridAdapter(shows);
        assertEquals(2, adapter.getItemCount());

        ShowGridAdapter.ShowGridViewHolder row = (ShowGridAdapter.ShowGridViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("show 2", row.leftTitle.getText().toString());
        assertEquals(View.INVISIBLE, ((View) row.rightImage.getParent()).getVisibility());
    }

    @Test
    public void aBundledShowWhoseVideoIsOnTheDeviceLeadsTheFirstPage() throws Exception {
        File dir = new File(AppConstants.localDialerPath);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "show_1.mp4"))) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShowSubFragment page = firstPage(activity);

        @SuppressWarnings("unchecked")
        List<ShowListResponse.Show> shows = (List<ShowListResponse.Show>) page.getArguments().getSerializable("show");
        assertEquals(5, shows.size());
        assertEquals(1, shows.get(0).getId());
        assertEquals(AppConstants.localDialerPath + "/show_1.mp4", shows.get(0).getVideo());
        assertTrue(shows.get(0).isLocalData());
        assertEquals(101, shows.get(1).getId());
    }
}
