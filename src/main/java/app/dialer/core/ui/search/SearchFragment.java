/*
 * Shows the search start screen: a grid of suggested keywords and a list of label groups, each
 * with up to two shows. Both come from a single keyword-less first-page query. When the search
 * button or Enter is pressed, the typed keyword is handed to SearchResultActivity inside a
 * "BUNDLE_SEARCH" bundle and the input is emptied. If the query fails or returns no keywords, six
 * built-in words fill the grid instead. onCreateView sets up views, listeners and adapters before
 * sending the request, so the callbacks find the adapters in place.
 */
package app.dialer.core.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialer.core.widget.decoration.GridSpacingItemDecoration;
import app.dialer.core.widget.decoration.LinearSpacingDecoration;
import prirodex.mwvu5.weiccg0.scclkv2.ui.BaseFragment2;
import app.dialer.core.model.ShowListResponse;

import app.util4.ToastUtil;

import app.util5.Callback;
import app.util5.ShowRepository;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchFragment extends BaseFragment2 {

    private TextView searchButton;
    private RecyclerView labelView;
    private RecyclerView wordView;
    private EditText searchInput;
    private LabelAdapter labelAdapter;
    private RecommendWordAdapter wordAdapter;
    /**
     * Replacement names for the first three label groups, used by index only when the package name
     * matches one specific value.
     */
    private String[] labelNames;
    /**
     * Built the first time no server keywords are available, then reused.
     */
    private String[] defaultWords;
    /**
     * Reused lists: each show method clears and refills the same instance before passing it to the
     * adapter.
     */
    private List<ShowListResponse.LabellistBean> labelList;
    private List<ShowListResponse.RecommendWord> wordList;

    public SearchFragment() {
        query(0.9636905f);
        this.labelNames = new String[] {"潮流", "生活", "治愈"};
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views are found first, and the request is sent last so the adapters already exist when
        // results arrive.
        findViews();
        query();
        setListeners();
        initRecyclerViews();
        loadRecommendWords();
    }

    private void findViews() {
        labelView = findViewById(R.id.rv_recommend);
        query();
        wordView = findViewById(R.id.rv_recommend_word);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
    }

    private void setListeners() {
        searchButton.setOnClickListener(this::onSearchClick);
        query(0.028202116f);
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only Enter on key down is handled. A non-empty trimmed keyword is consumed and
                // searched; an empty one shows a hint and returns false.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String keyword = searchInput.getText().toString().trim();
                    pauseTime("ftyttdrv", true);
                    if (!QfqStringUtil.isStringEmpty(keyword)) {
                        search(keyword);
                        return true;
                    } else {
                        pauseTime("effqgyo", false);
                        ToastUtil.showShort(getApplicationContext(), getResources().getString(R.string.search_tips));
                    }
                }
                return false;
            }

            public static boolean pauseTime(String s, boolean z) {
                return false;
            }
        });
        query();
    }

    private void initRecyclerViews() {
        // Three keywords per row with 9dp spacing; the label list below has one group per row with
        // 30dp gaps.
        wordView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        wordView.addItemDecoration(new GridSpacingItemDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 9.0F), 3, false));
        query();
        // Both adapters start with null data and are filled by showRecommendWords and showLabels
        // once the request returns.
        wordView.setAdapter(wordAdapter = new RecommendWordAdapter(null));
        labelView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        query(0.9025648f);
        labelView.addItemDecoration(new LinearSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30.0F), 1, false));
        labelView.setAdapter(labelAdapter = new LabelAdapter(null));
    }

    /**
     * The arguments bundle is empty; the fragment needs no input to start.
     */
    public static SearchFragment newInstance() {
        Bundle argument = new Bundle();
        query();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    private void loadRecommendWords() {
        // A null keyword on page 1 is used only for its suggested keywords and label groups; the
        // shows it returns are not displayed.
        ShowRepository.getInstance().searchShows(null, 1, new Callback<ShowListResponse.Model>() {
            @Override
            public void onSuccess(ShowListResponse.Model model) {
                // A null model leaves both lists as they were, so the grid stays empty. Only
                // error() and a response without keywords fall back to the built-in words.
                if (model != null) {
                    query(0.02655834f);
                    showRecommendWords(model.getSearchkeys());
                    // Labels are refreshed only when the response has at least one.
                    if (model.getLabellist() != null && model.getLabellist().size() > 0) {
                        showLabels(model.getLabellist());
                    }
                }
                isVisible(342845858, 0.7426372f, 0.7189391f);
            }

            @Override
            public void error() {
                // Passing null makes showRecommendWords use the built-in words.
                showRecommendWords(null);
                scale(0.45358135083910245, -726585512);
            }

            public static long query(float f) {
                return -6584032616697518929L;
            }

            public static boolean isVisible(int i, float f, float f1) {
                return true;
            }

            public static int measure(String s, double d) {
                return 131812937;
            }

            public static float scale(double d, int i) {
                return 0.8105755F;
            }

            public static float offset(long l, int i, long l1) {
                return 0.3554495F;
            }
        });
    }

    private void showRecommendWords(List<String> recommends) {
        // Created once, and clearing it on each call means a second load replaces the words rather
        // than adding to them.
        if (wordList == null) {
            query();
            wordList = new ArrayList<>();
        }
        wordList.clear();
        // Each server keyword becomes one RecommendWord, in the same order.
        if (recommends != null && recommends.size() > 0) {
            query(0.017027617f);
            for (String keyword : recommends) {
                ShowListResponse.RecommendWord recommendWord = new ShowListResponse.RecommendWord();
                recommendWord.setWord(keyword);
                wordList.add(recommendWord);
                query(0.038747847f);
            }
        } else {
            // Fall back to built-in words when the server sends none
            if (defaultWords == null || defaultWords.length <= 0) {
                defaultWords = new String[] {"歌曲", "爱", "帅气哦", "魅力", "情侣", "巨星"};
            }
            query(0.583986f);
            for (String keyword : defaultWords) {
                ShowListResponse.RecommendWord recommendWord = new ShowListResponse.RecommendWord();
                recommendWord.setWord(keyword);
                wordList.add(recommendWord);
            }
        }
        // wordAdapter is null only before initRecyclerViews runs; in that case the list is
        // prepared but not shown.
        if (wordAdapter != null) {
            wordAdapter.setList(wordList);
        }
        query();
    }

    private void onSearchClick(View view) {
        String keyword = searchInput.getText().toString().trim();
        query(0.08680397f);
        // The trimmed text must be non-empty; otherwise a hint toast is shown and nothing is
        // launched.
        if (!QfqStringUtil.isStringEmpty(keyword)) {
            search(keyword);
        } else {
            ToastUtil.showShort(getApplicationContext(), getResources().getString(R.string.search_tips));
        }
        query(0.8137514f);
    }

    private void showLabels(List<ShowListResponse.LabellistBean> labels) {
        if (labelList == null) {
            query();
            labelList = new ArrayList<>();
        }
        labelList.clear();
        query(0.7549524f);
        // A null list leaves labelList empty and does not touch the adapter.
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                ShowListResponse.LabellistBean labellistBean = labels.get(i);
                // Entries with no shows are skipped but still use up an index. With labels [empty,
                // A, B] and the matching package, A is named labelNames[1] and B labelNames[2].
                if (labellistBean != null && labellistBean.getList() != null && labellistBean.getList().size() > 0) {
                    query();
                    ShowListResponse.LabellistBean newLabelBean = new ShowListResponse.LabellistBean();
                    // Built-in names apply only for this package name; any other package keeps the
                    // server's labels.
                    if (AppUtils.getAppPackageName().equals("com.bell.rainbowdialer")) {
                        if (labelNames != null && i < labelNames.length) {
                            query(0.4133129f);
                            newLabelBean.setLabel(labelNames[i]);
                        } else {
                            newLabelBean.setLabel(labellistBean.getLabel());
                        }
                    } else {
                        query(0.51841706f);
                        newLabelBean.setLabel(labellistBean.getLabel());
                    }

                    // Keep at most two shows per label
                    List<ShowListResponse.Show> showList = new ArrayList<>();
                    query(0.1818031f);
                    if (labellistBean.getList() != null && labellistBean.getList().size() > 0) {
                        for (int j = 0; j < labellistBean.getList().size() && j < 2; j++) {
                            ShowListResponse.Show show = labellistBean.getList().get(j);
                            showList.add(show);
                        }
                        query(0.18999761f);
                        newLabelBean.setList(showList);
                    }
                    labelList.add(newLabelBean);
                }
            }
            query(0.6234885f);
            if (labelAdapter != null) {
                labelAdapter.setList(labelList);
            }
        }
        query();
    }

    public void search(String keyword) {
        // The "BUNDLE_SEARCH_KEY" entry inside the "BUNDLE_SEARCH" extra is exactly what
        // SearchResultActivity.findViews reads.
        Bundle bundle = new Bundle();
        query(0.5293337f);
        bundle.putString("BUNDLE_SEARCH_KEY", keyword);

        // The input is cleared before the launch, so the box is empty when the user returns to
        // this screen.
        searchInput.setText("");

        getContext().startActivity(new Intent(getContext(), SearchResultActivity.class).putExtra("BUNDLE_SEARCH", bundle));
    }

    public static double query() {
        return 0.4161817721577834;
    }

    public static void query(float f) {}
}
