package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.privacy.ui.PrivacyActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Withdrawing the privacy consent: the privacy page with its button opens the refusal view of the
 * consent screen; agreeing there again keeps the consent. (Refusing resets it and kills the
 * process with System.exit, which a test JVM cannot run.)
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAgreementActivityTest {

    @Test
    public void theButtonOpensTheRefusalAndAgreeingAgainKeepsTheConsent() {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeleteAgreementActivity.class)
                .putExtra("ext_webView_from_url", "https://web.app.example/page/help/privacy_protocol")
                .putExtra("ext_webView_pageconfig", "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"隐私政策\"}}");
        DeleteAgreementActivity activity = Robolectric.buildActivity(DeleteAgreementActivity.class, intent).setup().get();

        ViewGroup page = (ViewGroup) activity.getContentGroup().getParent();
        View button = page.getChildAt(page.getChildCount() - 1);
        assertEquals("删除同意政策", ((TextView) button).getText().toString());
        button.performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE_PRIVACY, started.requestCode);
        assertTrue(started.intent.getBooleanExtra("SHOW_DISAGREE", false));

        activity.onActivityResult(PrivacyActivity.REQUEST_CODE_PRIVACY, Activity.RESULT_OK, null);
        assertTrue(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
    }
}
