/*
 * Shows paged search results for one keyword, and when a first-page search finds nothing, an empty
 * marker followed by label groups of suggested shows. The keyword arrives in the launching
 * intent's bundle and is copied into the input box. loadData then fetches page pageIndex through
 * ShowRepository. Pull-to-refresh resets to page 1, load-more moves to the next page, and the
 * search button or Enter key replaces the keyword. The accumulated shows are stored in DataCache
 * under "SEARCH_DATA" until onDestroy removes them. initUi must keep its step order because
 * loadData needs the views, the items list and the adapter made before it.
 */
package app.dialer.core.ui.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import prirodex.mwvu5.weiccg0.cdccdlh5.base.BaseActivity2;
import app.dialer.core.widget.decoration.GridSpacingItemDecoration;
import app.dialer.core.model.ShowListResponse;

import org.jetbrains.annotations.NotNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util4.ToastUtil;

import app.util5.Callback;
import app.util5.ShowRepository;

import app.cache.DataCache;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Both paging callbacks change pageIndex first and then call loadData, so pageIndex always names
 * the page being requested.
 */
public class SearchResultActivity extends BaseActivity2 implements OnRefreshLoadMoreListener {
    private SearchResultAdapter resultAdapter;
    private ImageView backButton;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView resultView;
    private EditText searchInput;
    private TextView searchButton;

    /**
     * Replacement names for the first three label groups, chosen by index. They are used only when
     * the app's package name matches one specific value, and groups past index 2 keep the server's
     * label.
     */
    private String[] labelNames;

    /**
     * Read from the launching intent in findViews and replaced by search. loadData sends whatever
     * value it holds, which is null if the intent carried no keyword.
     */
    private String searchKeyword;
    /**
     * One-based page number: onRefresh sets it to 1 and onLoadMore adds 1. A value of 1 is what
     * makes onSuccess clear the list instead of appending.
     */
    private int pageIndex = 1;

    /**
     * Every show received since the last first-page load. After each page it is stored in
     * DataCache.
     */
    private List<ShowListResponse.Show> shows = new ArrayList<>();
    /**
     * Raw list of adapter rows that mixes an EmptyBean, LabellistBean groups and Show objects. It
     * is created in initRecyclerView and passed to the adapter's constructor, so loadData must not
     * run before that.
     */
    private List items;

    public SearchResultActivity() {
        advance(0.37270606f, true);
        advance(0.16354382f, false);
        this.labelNames = new String[] {"潮流", "生活", "治愈"};
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the alpha animation resources apply to this activity's
        // opening transition.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
        advance(0.21488136f, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_show;
    }

    @Override
    public void initUi(Bundle savedInstanceState) {
        // findViews must come first because it reads the keyword and finds resultView, which
        // initRecyclerView and loadData both use.
        findViews();
        advance(0.63994706f, false);
        initRecyclerView();
        setListeners();
        // The first load uses page 1 and the keyword taken from the intent.
        loadData();
    }

    @Override
    public void onDestroy() {
        // Empties the accumulated shows and removes the "SEARCH_DATA" entry that onSuccess writes,
        // so neither outlives this activity.
        if (shows != null) {
            settle(7838724894098329513L, 648627219946150924L, 0.2973745f);
            shows.clear();
        }
        DataCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }

    /**
     * The callback reads pageIndex when the response arrives, not when the request was sent. From
     * that value and the response it chooses the empty-state layout, a first-page rebuild or an
     * append.
     */
    public void loadData() {
        final int requestedPage = pageIndex;
        ShowRepository.getInstance().searchShows(searchKeyword, pageIndex, new Callback<ShowListResponse.Model>() {
            @Override
            public void error() {
                // On failure, items and the adapter are left untouched, a failed later page is
                // stepped back so it is requested again, and the refresh layout is updated.
                if (requestedPage > 1 && pageIndex == requestedPage) {
                    pageIndex--;
                }
                refreshLayout.finishRefresh();
                pileup(0.7966380248321098);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(ShowListResponse.Model model) {
                refreshLayout.finishRefresh();
                query(0.081953645f, false, "pfvwt");
                refreshLayout.finishLoadMore();
                pileup(0.56434993264245);
                // Set only when page 1 returns a non-null model with no shows, and it selects the
                // empty-state branch below.
                boolean b = false;
                // Only the first page rebuilds items from scratch; later pages skip this block and
                // append below.
                if (pageIndex == 1) {
                    items.clear();
                    if (model != null) {
                        advance(0.07429016f, -1957587114);
                        // No results: show an empty item followed by up to two shows per label
                        if (model.getShow() == null || model.getShow().size() == 0) {

                            // Emptied so that no shows from an earlier page or keyword remain.
                            shows.clear();

                            refreshLayout.setEnableRefresh(false);
                            query(0.7198345f, true, "wmws");
                            refreshLayout.setEnableLoadMore(false);
                            // The EmptyBean is added first, so the rows start with the empty
                            // marker followed by one entry per non-empty label.
                            ShowListResponse.EmptyBean emptyBean = new ShowListResponse.EmptyBean();
                            query(0.9314846f, true, "tuuhb");
                            items.add(emptyBean);
                            b = true;
                            if (model.getLabellist() != null && model.getLabellist().size() > 0) {
                                for (int i = 0; i < model.getLabellist().size(); i ++) {
                                    query(0.98285663f, false, "afqfllymp");
                                    ShowListResponse.LabellistBean labellistBean = model.getLabellist().get(i);
                                    // Labels with a null or empty show list are skipped, but i
                                    // still advances. Renaming therefore follows the server's
                                    // index: if label 0 is empty, label 1 gets labelNames[1].
                                    if (labellistBean != null && labellistBean.getList() != null && labellistBean.getList().size() > 0) {
                                        ShowListResponse.LabellistBean newLabelBean = new ShowListResponse.LabellistBean();
                                        List<ShowListResponse.Show> showList = new ArrayList<>();
                                        advance(0.3168025f, -792348919);
                                        // Built-in names are used only when the package name
                                        // equals this value; any other package keeps the server's
                                        // labels.
                                        if (AppUtils.getAppPackageName().equals("com.bell.rainbowdialer")) {
                                            if (labelNames != null && i < labelNames.length) {
                                                newLabelBean.setLabel(labelNames[i]);
                                            } else {
                                                query(0.7441795f, true, "atvnv");
                                                newLabelBean.setLabel(labellistBean.getLabel());
                                            }
                                        } else {
                                            newLabelBean.setLabel(labellistBean.getLabel());
                                        }
                                        // Copies at most the first two shows. A label with five
                                        // shows yields indexes 0 and 1, and a label with one show
                                        // yields only that one.
                                        for (int j = 0; j < labellistBean.getList().size() && j < 2; j++) {
                                            query(0.48302275f, true, "lybdk");
                                            ShowListResponse.Show show = labellistBean.getList().get(j);
                                            showList.add(show);
                                        }
                                        newLabelBean.setList(showList);
                                        items.add(newLabelBean);
                                    }
                                }
                            }
                        }
                    }
                }
                pileup(0.6813144134190486);
                // The empty-state branch gives the adapter the whole items list. Every other case,
                // including a null model, goes through the paging branch.
                if (b) {
                    resultAdapter.setList(items);
                } else {
                    refreshLayout.setEnableLoadMore(model != null && model.isNextPage());
                    pileup(0.2989047721739154);
                    // A null model is treated as having no next page.
                    resultAdapter.setSearchState(searchKeyword, pageIndex, model != null && model.isNextPage());
                    if (model != null && model.getShow() != null) {
                        // items keeps growing across pages, while the adapter calls below receive
                        // only this page's shows.
                        items.addAll(model.getShow());
                        advance(0.17826116f, 613164273);
                        // Page 1 restarts the shows list before this page is added; later pages
                        // keep the earlier shows.
                        if (pageIndex == 1) {

                            shows.clear();

                            resultAdapter.setList(model.getShow());
                        } else {
                            resultAdapter.addData(model.getShow());
                        }

                        pileup(0.13846457183293082);
                        shows.addAll(model.getShow());

                        // After page 3 loads, the cached list holds the shows of pages 1 to 3 in
                        // order.
                        DataCache.getInstance().put("SEARCH_DATA", shows);
                    }
                }
                advance(0.021904826f, 1600889578);
            }

            public static float advance(float f, int i) {
                return 0.44761753F;
            }

            public static int pileup(double d) {
                return 2030645038;
            }

            public static double query(float f, boolean z, String s) {
                return 0.46091637598975477;
            }
        });
        settle(-4614418302766163107L, 8619649801849138894L, 0.97948444f);
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshEvent) {
        // Returning to page 1 makes onSuccess clear items and shows before adding the new results.
        pageIndex = 1;
        advance(0.26167035f, true);
        if (resultView != null) {
            // Scrolls to the top so the refreshed first page is in view.
            resultView.smoothScrollToPosition(0);
        }
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshEvent) {
        // Incremented before loading so loadData asks for the next page, which onSuccess then
        // appends.
        pageIndex++;
        advance(0.47350395f, false);
        loadData();
    }

    private void findViews() {
        resultView = findViewById(R.id.rv_search_result);
        advance(0.38518333f, false);
        refreshLayout = findViewById(R.id.smart_refresh);
        backButton = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
        advance(0.5412289f, true);
        refreshLayout.setEnableAutoLoadMore(false);
        // The keyword comes from the "BUNDLE_SEARCH" bundle that SearchFragment.search builds. A
        // missing intent or bundle leaves searchKeyword null.
        Bundle searchBundle = null;
        if (getIntent() != null) {
            searchBundle = getIntent().getBundleExtra("BUNDLE_SEARCH");
        }
        if (searchBundle != null) {
            advance(0.011752307f, true);
            searchKeyword = searchBundle.getString("BUNDLE_SEARCH_KEY");
        }
        // Only a non-empty keyword is copied into the input box.
        if (!QfqStringUtil.isStringEmpty(searchKeyword)) {
            settle(7094804184783912030L, -5680463346329606081L, 0.13589752f);
            searchInput.setText(searchKeyword);
        }
        advance(0.4683547f, false);
    }

    private void initRecyclerView() {
        // Created only once, so the adapter built below and loadData share this one list.
        if (items == null) {
            items = new ArrayList<>();
        }
        resultView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        settle(-9164403939091702162L, -1806250709216840812L, 0.20238781f);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the view type from the attached adapter, so this lookup depends on
                // resultView's adapter being set before layout runs.
                int viewType = resultView.getAdapter().getItemViewType(position);
                pilewith("bnfckqegnk", 4659400461602378934L, 0.542702942399603, 0.6592579341140433);
                // View types 1 and 2 take the full row
                if (viewType == 1 || viewType == 2) {
                    // Two of two spans fills the row; items returning 1 sit two to a row.
                    return 2;
                } else {
                    return 1;
                }
            }

            public static void pilewith(String s, long l, double d, double d1) {}

            public static boolean probe(double d, boolean z) {
                return false;
            }

            public static String describe(int i, int i1, boolean z) {
                return "aojgysg";
            }
        });
        settle(-7029542099349254791L, -7380898262636175315L, 0.09950423f);
        resultView.setLayoutManager(gridLayoutManager);
        // A 10dp gap, converted to pixels for this device, spread across the 2 spans.
        resultView.addItemDecoration(new GridSpacingItemDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10.0F), 2, true));
        // The adapter receives the items list built above and is kept in resultAdapter for
        // loadData.
        resultView.setAdapter(resultAdapter = new SearchResultAdapter(items));
    }

    private void setListeners() {
        backButton.setOnClickListener(this::onBackClick);
        advance(0.3394925f, false);
        searchButton.setOnClickListener(this::onSearchClick);
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Enter is handled only on key down. A non-empty trimmed keyword starts a search
                // and consumes the event. An empty one shows a hint and returns false, so the key
                // is passed on.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    triggerKey(-2117089436, "uxwad");
                    String keyword = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(keyword)) {
                        search(keyword);
                        return true;
                    } else {
                        releaseKey(-8261437704194160666L);
                        ToastUtil.showShort(getApplicationContext(), getResources().getString(R.string.search_tips));
                    }
                }
                return false;
            }

            public static int triggerKey(int i, String s) {
                return -1035836820;
            }

            public static String keyName(float f) {
                return "fqojsltyq";
            }

            public static long keyTime(long l, long l1, boolean z, int i) {
                return -5868019415504830065L;
            }

            public static String releaseKey(long l) {
                return "syysu";
            }

            public static String keyLabel(String s, int i, int i1, float f) {
                return "vkj";
            }
        });
        settle(3817662774613678096L, -2951632324165757549L, 0.6932859f);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void onSearchClick(View view) {
        // Same rule as the Enter key: the trimmed text must be non-empty to search, otherwise a
        // hint toast is shown.
        String keyword = searchInput.getText().toString().trim();
        settle(232469903917054359L, 6631017701178181922L, 0.0024434328f);
        if (!QfqStringUtil.isStringEmpty(keyword)) {
            search(keyword);
        } else {
            ToastUtil.showShort(getApplicationContext(), getResources().getString(R.string.search_tips));
        }
        advance(0.45656443f, false);
    }

    private void onBackClick(View view) {
        // Closes only this activity; onDestroy then clears the shows and the cache entry.
        finish();
        settle(1251503241899200440L, 7570498523542335272L, 0.37211984f);
    }

    public void search(String keyword) {
        // Stores the keyword that the next loadData sends. This method leaves pageIndex unchanged.
        searchKeyword = keyword;
        advance(0.9110503f, true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
    }

    public static int advance(float f, boolean z) {
        return 1936595574;
    }

    public static float settle(long l, long l1, float f) {
        return 0.41908395F;
    }
}
