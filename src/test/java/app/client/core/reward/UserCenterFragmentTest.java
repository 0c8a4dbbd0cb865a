package app.client.core.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.kuailai.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import app.main.bootstrap.ui.PermissionActivity;
import app.module.MineModule;
import app.network.BackendTestSupport;
import app.reward.model.UserWallet;
import app.sdkinfo.SdkInfoActivity;
import app.usercenter.UserCenterViewModel;
import localbackend.LocalBackend;
import velderen.erafqwrv2.reuqqxddjn1.reward.UserCenterFragment;

/**
 * The user center tab as the mine module makes it: the wallet that the local backend returns,
 * the menu and its rows, the hidden diagnostics tap, and the gaps between its ads.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        // Taps counted as quick ones are measured from a clock well past its start.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    private static FragmentActivity show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "usercenter").commitNow();
        View root = host.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView info = list.getChildAt(i).findViewById(R.id.infoTv);
            if (info != null && title.contentEquals(info.getText())) {
                return list.getChildAt(i);
            }
        }
        fail("no row " + title);
        return null;
    }

    private static Intent started(Activity activity, Class<?> target) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void showsTheWalletThatTheBackendReturns() throws Exception {
        UserWallet unknown = new UserWallet();
        unknown.setCoin(-1);
        UserCenterViewModel.getInstance().updateWallet(unknown);

        FragmentActivity host = show(new MineModule().createFragment());
        // Creating the tab asks for the wallet; the reply's ext reaches the tab through the view model.
        BackendTestSupport.await(() -> UserCenterViewModel.getInstance().getCoin() != -1);
        UserWallet wallet = UserCenterViewModel.getInstance().getWalletValue().ext;
        assertNotNull(wallet);

        assertEquals(String.valueOf(wallet.getCoin()), text(host, R.id.totalBeanTv));
        assertEquals("约" + wallet.getCash() + "元", text(host, R.id.moneyTv));
        assertEquals("今日获得" + wallet.getToday() + "金币", text(host, R.id.dailyBeanTv));
    }

    @Test
    public void menuRowsOpenTheirPagesAndSevenVersionTapsTheDebugPage() {
        UserCenterViewModel.getInstance().buildMenu(RuntimeEnvironment.getApplication());
        FragmentActivity host = show(new MineModule().createFragment());
        RecyclerView list = host.findViewById(R.id.recyclerView);

        row(list, "隐私权限管理").performClick();
        assertNotNull(started(host, PermissionActivity.class));

        View version = row(list, "当前版本");
        assertTrue(((TextView) version.findViewById(R.id.moreTv)).getText().toString().startsWith("V"));
        assertEquals(View.GONE, version.findViewById(R.id.moreIv).getVisibility());
        for (int i = 0; i < 6; i++) {
            version.performClick();
        }
        assertNull(startedPage(host, "page/help/debug"));
        version.performClick();
        assertNotNull(startedPage(host, "page/help/debug"));
    }

    @Test
    public void fifteenQuickTapsOnTheCoinOpenTheSdkInfo() {
        FragmentActivity host = show(new MineModule().createFragment());
        View coin = host.findViewById(R.id.coin_iv);
        for (int i = 0; i < 14; i++) {
            coin.performClick();
        }
        assertNull(started(host, SdkInfoActivity.class));
        coin.performClick();
        assertNotNull(started(host, SdkInfoActivity.class));
    }

    @Test
    public void adsAreAtLeastSixtySecondsApartAndTheInteractionAdIsOffWithoutAGap() {
        UserCenterFragment mine = (UserCenterFragment) new MineModule().createFragment();
        show(mine);
        Bundle saved = new Bundle();
        mine.onSaveInstanceState(saved);
        assertEquals(65000, saved.getInt(BaseUserCenterFragment.FEED_AD_GAP_TIME_KEY));
        assertEquals(65000, saved.getInt(BaseUserCenterFragment.DIALOG_AD_GAP_TIME_KEY));

        Bundle args = new Bundle();
        args.putInt(BaseUserCenterFragment.FEED_AD_GAP_TIME_KEY, 30);
        UserCenterFragment shortGap = UserCenterFragment.newInstance(args);
        show(shortGap);
        saved = new Bundle();
        shortGap.onSaveInstanceState(saved);
        assertEquals(60000, saved.getInt(BaseUserCenterFragment.FEED_AD_GAP_TIME_KEY));
        assertEquals(-1, saved.getInt(BaseUserCenterFragment.DIALOG_AD_GAP_TIME_KEY));
    }

    /** The next started activity whose page address names this path. */
    private static Intent startedPage(Activity activity, String path) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof String && ((String) value).contains(path)) {
                        return intent;
                    }
                }
            }
        }
        return null;
    }
}
