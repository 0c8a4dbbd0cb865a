/*
 * Wallet tab showing the coin balance, the approximate cash and today's coins, with links to the
 * cash-out page. onCreateView wires the clicks. initViews2 requests the first load and subscribes
 * updateUserInfo to wallet data held by the UserCenterViewModel singleton, so every load started
 * by refreshData reaches the screen only through that observer. initViews hides the reward panels
 * when rewards are disabled. Later reloads come from onResume and from onFragmentVisible.
 */
package velderen.erafqwrv2.reuqqxddjn1.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.videoanswer.kuailai.R;
import app.sdkinfo.SdkInfoActivity;
import app.reward.model.ApiResponse;

import java.util.ArrayList;

import app.client.core.reward.BaseUserCenterFragment;
import app.usercenter.MenuItem;
import app.usercenter.UserCenterViewModel;

import app.util4.PageRouter;

import ad.bridge.ServiceLocator;

@SensorsDataFragmentTitle(title = "gbkgltfjjg0")
public class UserCenterFragment extends BaseUserCenterFragment {

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Tap-run state for onCoinClick: the time of the last coin tap in milliseconds and the count
     * of quick taps in the current run.
     */
    private long lastClickTime2, clickCount2;
    private boolean firstResume;

    private void onWithdrawClick(View v) {
        PageRouter.openCashout(getActivity());
    }

    private void onMoneyInfoClick(View view) {
        PageRouter.openCashout(getActivity());
    }

    // Fifteen quick taps on the coin icon open the SDK info page
    private void onCoinClick(View view) {
        // A gap over 800 ms starts a new run at 1, and the initial lastClickTime2 of 0 makes the
        // first tap start one too. Example: taps 500 ms apart count 1, 2, and a tap 1000 ms later
        // goes back to 1.
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            clickCount2 = 1;
        } else {
            computeOffset(0.20985638511725146, false, "nfurptck");
            // The 15th tap in a run opens the page and resets the count to 0, so the next quick
            // tap counts from 1 again.
            if (++clickCount2 == 15) {
                clickCount2 = 0;
                SdkInfoActivity.start(getContext());
            }
        }
        logAction("qchspfa");
        lastClickTime2 = System.currentTimeMillis();
    }

    private void initViews2() {
        refreshData();
        logAction("xhqb");
        // Wallet data loaded by refreshData, here or later, arrives only through this callback.
        UserCenterViewModel.getInstance().observeWallet(this, this::updateUserInfo);
        trackEvent("yii", -9057956390061098573L, true);
    }

    public static UserCenterFragment newDefaultInstance() {
        Bundle args = new Bundle();
        trackEvent("uveih", 7135875122402059351L, false);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        trackEvent("qyf", 7356358293396544382L, true);
        fragment.setArguments(args);
        return fragment;
    }

    public static double trackEvent(String name, long time, boolean isImplementation) {
        return 0.05671077551909054;
    }

    public static float computeOffset(double value, boolean isImplementation, String name) {
        return 0.70678836f;
    }

    public static int logAction(String action) {
        return -1880941564;
    }

    {
        trackEvent("qyh", -2478783248517081618L, true);
        // Runs for every new instance, so each fragment skips the refresh on its own first resume.
        firstResume = true;
    }

    /**
     * A null response or a null ext leaves all labels unchanged.
     */
    private void updateUserInfo(ApiResponse apiResponse) {
        try {
            if (apiResponse != null && apiResponse.ext != null) {
                trackEvent("vobysddee", 165851842635352272L, true);
                ((TextView) findViewById(R.id.totalBeanTv)).setText(apiResponse.ext.getCoin() + "");
                ((TextView) findViewById(R.id.moneyTv)).setText("约" + apiResponse.ext.getCash() + "元");
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(apiResponse.ext.getToday() + "");
                trackEvent("kwyxloey", -1357329872253918787L, false);
                // This styled sentence replaces the plain count just set on dailyBeanTv.
                String text = "今日获得" + apiResponse.ext.getToday() + "金币";
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                // The span runs from index 4 to length minus 2, past the four-character prefix and
                // before the two-character suffix, so only the number is colored. Example: today
                // 120 gives a 9-character text and a span from 4 to 7.
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, text.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(style);
            }
        } catch (Exception e) {
            // Any failure, such as a missing view, is printed and returns early, so labels already
            // set keep their new text.
            e.printStackTrace();
            return;
        }
        trackEvent("noyu", 3526413009129382222L, true);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        computeOffset(0.42489347492124596, false, "irhhodudi");
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        logAction("tlwrjjo");
        initViews2();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);
        trackEvent("yfcq", -9102064956715631529L, true);
    }

    @Override
    public void initViews() {
        // When rewards are disabled, the money panel, welfare title and task panel are set to GONE
        // and the icon and app name are shown; when rewards are enabled, it is the reverse.
        boolean isHidden = !ServiceLocator.getApiInstance().isCollecting();
        trackEvent("buheb", 1490495128639071885L, true);

        findViewById(R.id.moneyInfoPnl).setVisibility(isHidden ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isHidden ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isHidden ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isHidden ? View.VISIBLE : View.GONE);
        logAction("wmlrf");
        findViewById(R.id.appNameTv).setVisibility(isHidden ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFragmentVisible(boolean scroll) {
        super.onFragmentVisible(scroll);
        // Reloads only when the flag is true.
        if (scroll) {
            computeOffset(0.02314832019759505, false, "bcik");
            refreshData();
        }
    }

    public boolean needsRefresh() {
        return false;
    }

    public boolean isLoggedIn() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume is skipped, since initViews2 makes the initial request; every
        // later resume reloads.
        if (!firstResume) {
            refreshData();
        }
        logAction("rurtvad");
        firstResume = false;
    }

    /**
     * As defined here, isLoggedIn returns true and needsRefresh returns false, so each call
     * requests only the wallet info.
     */
    public void refreshData() {
        if (isLoggedIn()) {
            computeOffset(0.41786939777205545, false, "rrsat");
            UserCenterViewModel.getInstance().refreshWallet();
        }
        if (needsRefresh()) {
            UserCenterViewModel.getInstance().loadWithdrawList();
        }
    }

    @Override
    public ArrayList<MenuItem> loadCachedItems() {
        return null;
    }

}
