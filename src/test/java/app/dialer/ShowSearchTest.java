package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.DataCache;
import app.dialer.core.model.ShowListResponse;
import app.dialer.core.ui.search.SearchResultActivity;
import app.dialer.core.ui.search.SearchResultAdapter;
import app.network.BackendTestSupport;
import cn.app_dialer.library.R;
import localbackend.LocalBackend;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.ShowDetailActivity;

/**
 * The call-show search as SearchFragment starts it (the extra "BUNDLE_SEARCH"): the results of
 * show/show-list-search on the local backend, kept for the detail, and the suggested labels when
 * nothing matches.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowSearchTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    private SearchResultActivity search(String key) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_SEARCH_KEY", key);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("BUNDLE_SEARCH", bundle);
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        RecyclerView results = activity.findViewById(R.id.rv_search_result);
        BackendTestSupport.await(() -> results.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void resultsComeFromTheSearchAndATapOpensThemInTheDetail() throws Exception {
        SearchResultActivity activity = search("来电");
        RecyclerView results = activity.findViewById(R.id.rv_search_result);
        SearchResultAdapter adapter = (SearchResultAdapter) results.getAdapter();
        assertEquals(4, adapter.getItemCount());
        assertEquals("星空来电", ((ShowListResponse.Show) adapter.getItem(0)).getTitle());
        assertEquals(4, ((List<?>) DataCache.getInstance().get("SEARCH_DATA")).size());

        results.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), started.getComponent().getClassName());
        Bundle detail = started.getBundleExtra("argument_bundle");
        assertEquals(3, detail.getInt("BUNDLE_VIDEO_TYPE"));
        assertEquals(2, detail.getInt("BUNDLE_CURRENT_ITEM_POS"));
        assertEquals("来电", detail.getString("BUNDLE_SEARCH_KEY"));
    }

    @Test
    public void aSearchWithoutResultsSuggestsLabels() throws Exception {
        SearchResultActivity activity = search("没有这个");
        SearchResultAdapter adapter = (SearchResultAdapter) ((RecyclerView) activity.findViewById(R.id.rv_search_result)).getAdapter();
        assertTrue(adapter.getItem(0) instanceof ShowListResponse.EmptyBean);
        assertEquals(3, adapter.getItemCount());
        ShowListResponse.LabellistBean label = (ShowListResponse.LabellistBean) adapter.getItem(1);
        assertEquals("热门", label.getLabel());
        assertEquals(2, label.getList().size());
    }
}
