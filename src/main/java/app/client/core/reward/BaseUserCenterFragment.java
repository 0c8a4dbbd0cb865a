/*
 * Builds a user-center screen from a subclass layout: a menu list, an optional feed ad and
 * interaction ad, and up to two server-supplied task cards. onCreateView must set rootView first,
 * because every lookup goes through findViewById on it. It then reads the ad settings, builds the
 * menu, runs the subclass initViews, tries the ads and requests the task cards. The feedAdAllowed
 * and dialogAdAllowed flags are shared by the ad code and the Handler callbacks that re-enable
 * them after a gap. Subclasses supply the layout, cached menu items and hooks for extra binding
 * and unknown menu keys.
 */
package app.client.core.reward;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import com.videoanswer.kuailai.R;
import app.ads.loader.AdLauncher;
import app.reward.model.BannerItem;
import app.main.bootstrap.ui.PermissionActivity;
import app.main.bootstrap.ui.SettingsActivity;
import app.holder.InfoViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.usercenter.ApiHost;
import app.usercenter.MenuItem;
import app.usercenter.UserCenterViewModel;
import app.ads2.ImageLoader;
import app.ads2.AccountHelper;

import ad.bridge.ServiceLocator;
import ad.bridge.AnalyticsApi;
import ad.bridge.AdHelper;

import ad.callback.BannerAdLoader;
import ad.callback.AdSdkInitializer;

import update.UpdateManager;

import app.util4.PageRouter;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses must provide getContentLayoutId, initViews and loadCachedItems. The layout must
 * contain the recyclerView and taskPnl ids that the code below casts and uses.
 */
public abstract class BaseUserCenterFragment extends QfqBaseFragment {
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";
    /**
     * Filled in onCreateView(Bundle) and scaled there from seconds in the arguments to
     * milliseconds.
     */
    private int feedAdGapTime = 0; // 广告的间隔时间，单位毫秒
    /**
     * Holds -1 when the interaction ad is turned off. Otherwise it is the delay in milliseconds
     * before that ad may show again.
     */
    private int dialogAdGapTime = 0;
    /**
     * Set false while a feed-ad gap is running and set back to true by a delayed enableFeedAd.
     */
    private boolean feedAdAllowed = true;
    /**
     * Set false while an interaction ad is showing or its gap is running.
     */
    private boolean dialogAdAllowed = true;
    /**
     * Runs the delayed re-enable callbacks. Because it is created without a Looper, it binds to
     * the thread that constructs the fragment.
     */
    private Handler handler;
    private String feedAdCode, interactionAdCode;
    private View rootView;// 根视图

    /**
     * Counts fast taps on the version menu item, used to reach the debug page.
     */
    private long clickCount = 0;
    private long lastClickTime = 0L;
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * The adapter reads this list. It is replaced as a whole, never edited in place, and each
     * replacement is followed by notifyDataSetChanged.
     */
    private List<MenuItem> items = new ArrayList<MenuItem>();

    public BaseUserCenterFragment() {
        handler = new Handler();
    }

    /**
     * 在根视图中查找控件
     */
    public View findViewById(int id) {
        // Returns null until onCreateView has inflated the root view.
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    // 加载不同Fragment界面
    public abstract int getContentLayoutId();// 重写
    public abstract void initViews();// 重写

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view must be assigned before anything else here, since every later step finds
        // its views through it.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Reads the ad settings before showAdIfVisible needs the gaps and codes.
        onCreateView(savedInstanceState);
        initMenuList();
        // The subclass hook runs after the menu list is attached, so it can already find the
        // recycler view set up.
        initViews();
        showAdIfVisible();
        loadOtherTabs();
        return rootView;// 添加布局
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending re-enable callback, so none runs after the fragment is gone. A view
        // destroyed and made again on this instance keeps its gaps running.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Each time the fragment becomes visible again it retries the ads. The allowed flags and
        // their gap timers limit how often the ads actually load.
        if (visible) {
            showAdIfVisible();
        }
    }

    public void onCreateView(Bundle savedInstanceState) {// 读取广告参数
        // After recreation, the values saved by onSaveInstanceState are already in milliseconds
        // and are used as they are. They are not scaled again.
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
            if (dialogAdGapTime == -1) {
                dialogAdAllowed = false;
            }
            return;
        }
        Bundle bundle = getArguments();// 获取广告参数
        if (bundle != null) {
            // The argument is in seconds with a floor of 60. An argument of 30 gives max(30, 60) *
            // 1000 = 60000 ms, and 90 gives 90000 ms. A missing key reads as 0 and so also gives
            // 60000.
            feedAdGapTime = Math.max(bundle.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;// 展示时间控制在60秒以上
            // The -1 default tells a missing key apart from a real value, and a missing key turns
            // the interaction ad off.
            dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME_KEY, -1);// 弹窗广告间隔时间
            feedAdCode = bundle.getString(FEED_AD_CODE_KEY);
            interactionAdCode = bundle.getString(INTERACTION_AD_CODE_KEY);
            if (dialogAdGapTime != -1) {
                // Follows the same seconds-to-milliseconds rule as the feed gap. A value of 10
                // becomes 60000 ms.
                dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
            } else {
                dialogAdAllowed = false;
            }
        } else {
            // Without arguments, both ads run on a 60-second gap using the fixed codes below.
            feedAdGapTime = 60 * 1000;
            dialogAdGapTime = 60000;// 默认频率
            feedAdCode = "usercenter_feed";
            interactionAdCode = "usercenter_interaction";
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the gaps already in milliseconds, which matches how the restore branch reads
        // them.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    private void showAdIfVisible() {
        try {
            // 如果已经销毁了不需要显示
            if (!isAdded() || null == rootView ||
                    findViewById(R.id.advertIv) == null) {
                return;
            }
            // Neither ad is shown to a user who is not logged in.
            if (!AdHelper.isLoggedIn()) {
                return;
            }
            if (feedAdAllowed) {// 显示广告
                // The advertIv id is cast to FrameLayout here, so layouts must use a FrameLayout
                // for it.
                FrameLayout container = ((FrameLayout) findViewById(R.id.advertIv));// 广告显示
                container.setVisibility(View.VISIBLE);// 显示
                AdLauncher.loadFeedAdInContainer(getActivity(), container, feedAdCode, null);
                // Turns off feed-ad loading right away, so visibility changes during the gap do
                // not reload it.
                startFeedAdTimer();// 广告定时器
            }
            if (isVisible && dialogAdAllowed) {// 如果当前fragment展示并且广告满足条件就展示
                // Cleared before the load starts, so a second visibility event while the ad is up
                // cannot launch another one.
                dialogAdAllowed = false;
                AdLauncher.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new BannerAdLoader.BannerListener() {
                    @Override
                    public void onDismiss() {
                        // Whether the ad is dismissed or fails, the flag is re-enabled only after
                        // dialogAdGapTime has passed.
                        showDialogAdDelayed();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // 出错后，间隔之后再显示
                        showDialogAdDelayed();
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startFeedAdTimer() {// 广告计时
        feedAdAllowed = false;
        // Posts the re-enable after feedAdGapTime. For example, with 60000 the next visibility
        // event at least a minute later loads a new feed ad.
        handler.postDelayed(this::enableFeedAd, feedAdGapTime);
    }

    private void enableFeedAd() {// 启用广告
        feedAdAllowed = true;
    }

    private void showDialogAdDelayed() {// 延时恢复弹窗广告
        // A negative gap means the interaction ad is turned off, so the flag stays false and is
        // never re-enabled.
        if (dialogAdGapTime < 0) {
            return;
        }
        dialogAdAllowed = false;
        handler.postDelayed(this::enableDialogAd, dialogAdGapTime);
    }

    private void enableDialogAd() {
        dialogAdAllowed = true;
    }

    private void initMenuList() {// 菜单项初始化
        UserCenterViewModel listViewModel = UserCenterViewModel.getInstance();
        // The layout must contain a RecyclerView with this id. Otherwise the cast or
        // setLayoutManager fails.
        RecyclerView menuListView = (RecyclerView) findViewById(R.id.recyclerView);
        menuListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem menuItem = items.get(position);
                holder.setInfoAndIcon(menuItem.title, menuItem.iconRes);
                // The arrow icon shows only when the item has no extra text. When extra is
                // present, the text takes its place and the icon is hidden.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(menuItem.extra) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(menuItem.extra) ? "" : menuItem.extra);
                holder.itemView.setOnClickListener(v -> {
                    UserCenterViewModel.ItemListener itemListener = listViewModel.getListener();
                    // A listener on the shared view model can take over any click by returning
                    // true. In that case the built-in routing below is skipped.
                    if (itemListener != null && itemListener.onItemClick(position, menuItem)) {
                        return;
                    }
                    switch (menuItem.key) {
                        case "person":
                            PageRouter.openProfileBind(getActivity());
                            break;
                        case "privacy":// 隐私政策
                            PageRouter.openPrivacyPolicyPage(getActivity());
                            break;
                        case "agreement":// 用户协议
                            PageRouter.openUserProtocol(getActivity());
                            break;
                        case "feedback"://启动意见反馈
                            PageRouter.openFeedback(getActivity());
                            break;
                        // Both keys open the same cash-out list.
                        case "withdraw":
                        case "beanDetail":
                            PageRouter.openCashoutList(getActivity());
                            break;
                        case "version":
                            // A tap more than 800 ms after the previous one starts a new sequence:
                            // the count resets to 1 and an update check runs. Each faster tap adds
                            // one. On the seventh tap in a row, each within 800 ms of the last,
                            // the count resets to 0 and the debug page opens instead.
                            if (System.currentTimeMillis() - lastClickTime > 800L) {
                                /*多次点击进入debug页面*/
                                clickCount = 1;
                                UpdateManager.getInstance().checkUpdate(getActivity(), true);
                            } else {
                                clickCount++;
                                if (clickCount == 7) {
                                    clickCount = 0;
                                    PageRouter.openDebugPage(getActivity());
                                }
                            }
                            // The time is recorded on every tap, so each 800 ms gap is measured
                            // from the previous tap, not from the first.
                            lastClickTime = System.currentTimeMillis();
                            break;
                        case "settings":
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;
                        case "permission":
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        default:
                            // Keys not listed here go to the subclass hook, which does nothing by
                            // default.
                            onUnknownAction(menuItem.key);
                            break;
                    }
                });
                // Runs after the standard binding, so a subclass can override what was just set on
                // the holder.
                onBindExtra(holder, menuItem);
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }
        };

        menuListView.setAdapter(adapter);
        // A non-empty cache from the subclass is used instead of the view model and makes the
        // observer unnecessary. A null or empty cache falls back to observing the shared LiveData.
        List<MenuItem> cacheList = loadCachedItems();
        if (cacheList != null && !cacheList.isEmpty()) {
            items = cacheList;
            adapter.notifyDataSetChanged();
        } else {
            // Observing with the view lifecycle owner ties the updates to this view, so they stop
            // when the view is destroyed.
            listViewModel.getItemsLiveData().observe(getViewLifecycleOwner(), this::updateItems);
        }
    }

    /**
     * Empty hook so subclasses can decorate a bound row.
     */
    public void onBindExtra(InfoViewHolder holder, MenuItem menuItem) {

    }

    public void onUnknownAction(String key) {

    }

    public abstract ArrayList<MenuItem> loadCachedItems();

    private void updateItems(List<MenuItem> items) {
        // A null emission is ignored and the list already shown stays.
        if (null == items) return;
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    private void loadOtherTabs() {
        // The task cards are only requested for a logged-in user.
        if (!AdHelper.isLoggedIn()) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response is expected to look like model.tabs.usercenter, holding a JSON array of
        // banner items. Any missing level ends the handling with no change to the panel.
        AdSdkInitializer.getStatistics().patchJson(ApiHost.getNbUrl(), "v1/OtherTabs", json, new AnalyticsApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject model = response != null ? response.optJSONObject("model") : null;
                    if (model != null && model.has("tabs")) {
                        JSONObject tabs = model.optJSONObject("tabs");
                        if (tabs != null) {
                            if (tabs.has("usercenter")) {
                                String value = tabs.opt("usercenter").toString();
                                TypeToken<ArrayList<BannerItem>> tToken = new TypeToken<ArrayList<BannerItem>>() {
                                };
                                ArrayList<BannerItem> items = (ArrayList<BannerItem>) QfqStringUtil.fromJson(value, tToken.getType());
                                if (null != items && !items.isEmpty()) {
                                    LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                                    // Clears earlier cards first, so a repeated response replaces
                                    // the panel instead of adding to it.
                                    taskPnl.removeAllViews();
                                    for (BannerItem item : items) {
                                        // At most two cards are added. Skipped items do not count
                                        // toward the limit, so a third item can fill a slot left
                                        // by an installed app.
                                        if (taskPnl.getChildCount() >= 2) {
                                            break;
                                        }
                                        // Download tasks whose package is already installed are
                                        // skipped.
                                        if (item.action == 4 && item.actionSetting != null) {// 判断tab中的应用是否安装了
                                            if (AdHelper.isAppInstalled(getActivity(), item.actionSetting.packageName, "{}")) {//已经安装
                                                continue;
                                            }
                                        }//创建对应的任务项
                                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                        TextView title = view.findViewById(R.id.titleTv);
                                        title.setText(item.title);
                                        TextView desc = view.findViewById(R.id.descTv);
                                        desc.setText(item.desc);
                                        TextView moreTv = view.findViewById(R.id.moreTv);
                                        moreTv.setText(item.action == 4 ? "下载领取" : "立即查看");
                                        ImageView imageIv = view.findViewById(R.id.imageIv);
                                        ImageLoader.load(getActivity(), imageIv, item.icon);
                                        view.setOnClickListener(v -> {
                                            // Items without action settings show a card but do
                                            // nothing when tapped and report no statistic.
                                            if (item.actionSetting == null) {
                                                return;
                                            }
                                            switch (item.action) {
                                                case 4:// 下载安装
                                                    AccountHelper.downloadApp(getActivity(), item.actionSetting.packageName, item.actionSetting.url, item.actionSetting.name, "{}");
                                                    break;
                                                case 6:// 内嵌网页
                                                    PageRouter.openTitledPage(getActivity(), item.actionSetting.url, item.title);
                                                    break;
                                                case 7:
                                                    AdHelper.openAdPage(1, item.actionSetting.url, null, getActivity());
                                                    break;
                                            }
                                            // After any of the handled actions, the tap is
                                            // reported with the item id added to a fixed prefix.
                                            // Actions other than 4, 6 and 7 report without opening
                                            // anything.
                                            reportStatistic("usercenter_" + item.id, "");
                                        });
                                        taskPnl.addView(view);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String message) {
            }
        });
    }

    private void reportStatistic(String statisticId, String eventName) {// 统计项
        // An empty id sends no request.
        if (TextUtils.isEmpty(statisticId)) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("statisticid", statisticId);
            object.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The report is sent and forgotten: both its success and error callbacks do nothing.
        AdSdkInitializer.getStatistics().patchJson(ApiHost.getNbUrl(), "home/Recommend2Summary0602", object, new AnalyticsApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
            }

            @Override
            public void onErrorResponse(String message) {
            }
        });
    }
}
