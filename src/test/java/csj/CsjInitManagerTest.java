package csj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import csjinit.InitCallback;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The content SDK's init in the main process: CsjInitManager reads its config from the asset
 * csj_content.json, starts the content SDK with it, and tells the waiting content pages that it
 * succeeded (a later page hears the stored outcome at once).
 */
@RunWith(RobolectricTestRunner.class)
public class CsjInitManagerTest {

    @Test
    public void initReadsTheAssetConfigAndReportsSuccessToWaitingPages() {
        List<String> outcomes = new ArrayList<>();
        InitCallback page = new InitCallback() {
            @Override
            public void onSuccess() {
                outcomes.add("success");
            }

            @Override
            public void onFailure(int code, String message) {
                outcomes.add("failure " + code);
            }
        };
        CsjInitManager.getInstance().addInitCallback(page);

        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("20001");
        info.setAppName("app");
        info.setAppChannel("app");
        CsjInitManager.getInstance().init(RuntimeEnvironment.getApplication(), info);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success"), outcomes);

        CsjInitManager.getInstance().addInitCallback(page);
        assertEquals(List.of("success", "success"), outcomes);
    }
}
