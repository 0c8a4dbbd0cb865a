package app.pub.main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.kuailai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.bootstrap.ui.PermissionActivity;
import app.network.BackendTestSupport;
import app.sdkinfo.SdkInfoActivity;
import clib.core.common.ui.setting.UserSettingActivity;
import localbackend.LocalBackend;

/**
 * The two settings screens: their rows in order, a row opening its page, seven quick taps on the
 * version row opening the debug page and seven on the logo the SDK info page. The update check of
 * the first version tap goes to the local backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    private static RecyclerView laidOut(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertNotNull(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String titles(RecyclerView list) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView info = list.getChildAt(i).findViewById(R.id.infoTv);
            titles.append(i == 0 ? "" : ",").append(info.getText());
        }
        return titles.toString();
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView info = child.findViewById(R.id.infoTv);
            if (info != null && title.contentEquals(info.getText())) {
                return child;
            }
        }
        fail("no row " + title + " in " + titles(list));
        return null;
    }

    /** The next started activity of this class, skipping others (an update dialog's, for example). */
    private static Intent started(Activity activity, Class<?> target) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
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

    private static void tap(View view, int times) {
        for (int i = 0; i < times; i++) {
            view.performClick();
        }
    }

    @Test
    public void settingRowsOpenTheirPagesAndSevenVersionTapsTheDebugPage() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView list = laidOut(activity);
        assertEquals("当前版本,隐私权限管理,隐私政策,用户协议,意见反馈", titles(list));
        assertEquals("设置", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        row(list, "隐私权限管理").performClick();
        assertNotNull(started(activity, PermissionActivity.class));

        View version = row(list, "当前版本");
        assertEquals("V" + appVersion(activity), ((TextView) version.findViewById(R.id.moreTv)).getText().toString());
        tap(version, 6);
        assertNull(startedPage(activity, "page/help/debug"));
        tap(version, 1);
        assertNotNull(startedPage(activity, "page/help/debug"));

        tap(activity.findViewById(R.id.iv_logo), 7);
        assertNotNull(started(activity, SdkInfoActivity.class));
    }

    @Test
    public void userSettingPutsContactFirstAndItsRowsOpenTheirPages() {
        UserSettingActivity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        RecyclerView list = laidOut(activity);
        assertEquals("联系客服,当前版本,隐私权限管理,隐私政策,用户协议", titles(list));

        row(list, "隐私权限管理").performClick();
        assertNotNull(started(activity, PermissionActivity.class));

        View version = row(list, "当前版本");
        tap(version, 6);
        assertNull(startedPage(activity, "page/help/debug"));
        tap(version, 1);
        assertNotNull(startedPage(activity, "page/help/debug"));

        View logo = activity.findViewById(R.id.iv_logo);
        tap(logo, 6);
        assertNull(started(activity, SdkInfoActivity.class));
        tap(logo, 1);
        assertNotNull(started(activity, SdkInfoActivity.class));
    }

    private static String appVersion(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
